/**
 * Takes the text a control produces, such as a picked entry.
 */
public interface TextReceiver
{
	void receiveText(String text);
}
