// The main canvas's size as a control reads it; the calling Canvas passes its getHeight().
public class Screen
{
	/**
	 * This holds one copied value and does not follow later canvas resizes.
	 */
	public int height;

	public Screen(int height)
	{
		this.height = height;
	}
}
