// Stands in for material3's RippleConfiguration: colors is its rippleAlpha (null: the default).
package unnamed;

public final class RippleConfiguration {
    public RippleAlpha colors;
}
