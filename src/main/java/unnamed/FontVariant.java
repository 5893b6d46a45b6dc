/*
 * Seven shared FontVariant instances, each a separate object created once when the class loads;
 * this class adds no fields or methods of its own.
 */
package unnamed;

public final class FontVariant extends FontVariantBase {
    public static final FontVariant REGULAR = new FontVariant();
    public static final FontVariant BOLD = new FontVariant();
    public static final FontVariant ITALIC = new FontVariant();
    public static final FontVariant BOLD_ITALIC = new FontVariant();
    public static final FontVariant LIGHT = new FontVariant();
    public static final FontVariant MEDIUM = new FontVariant();
    public static final FontVariant BLACK = new FontVariant();
}
