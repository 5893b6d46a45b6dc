package unnamed;

/**
 * Text item holding one string, fixed at construction.
 */
public final class TextValue2 implements TextItem
{
    public final String text;

    public TextValue2(String text)
    {
        this.text = text;
    }
}
