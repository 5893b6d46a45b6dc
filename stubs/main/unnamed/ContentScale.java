// Stands in for Compose UI's ContentScale: DEFAULT is Fit (the whole source inside the box, aspect kept).
package unnamed;

public final class ContentScale {
    public static final ContentScale DEFAULT = new ContentScale();

    private ContentScale() {
    }

    /** The scale factor for a source of srcWidth × srcHeight in a box of width × height. */
    public float scale(float srcWidth, float srcHeight, float width, float height) {
        return Math.min(width / srcWidth, height / srcHeight);
    }
}
