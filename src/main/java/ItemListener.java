/**
 * Told with a code when a control is dismissed, for example after confirming.
 */
public interface ItemListener
{
	void onDismiss(int code);
}
