package unnamed;

/** A newer generation started while this attempt ran. */
public final class Superseded implements ConnectResult {
    public static final Superseded INSTANCE = new Superseded();
}
