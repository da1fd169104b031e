// Stand-in for the Nokia UI API, which no registry serves: only the member the toolkit calls.
package com.nokia.mid.ui;

public interface DirectGraphics
{
	void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3, int argbColor);
}
