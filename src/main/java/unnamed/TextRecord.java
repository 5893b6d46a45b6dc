/*
 * Wraps a single string as a DecryptedRecord value.
 */
package unnamed;

public final class TextRecord implements DecryptedRecord
{
    public final String text;

    public TextRecord(String text)
    {
        this.text = text;
    }
}
