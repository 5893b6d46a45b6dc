// Stands in for Compose foundation's Arrangement constants.
package unnamed;

public final class Arrangements {
    /**
     * Compose mirrors Start in right-to-left layouts. This stub does not.
     */
    public static final Arrangement START = new Arrangement(-1, 0);
    public static final Arrangement TOP = START;
    public static final Arrangement CENTER = new Arrangement(0, 0);
    public static final Arrangement END = new Arrangement(1, 0);
    public static final Arrangement BOTTOM = END;

    private Arrangements() {
    }
}
