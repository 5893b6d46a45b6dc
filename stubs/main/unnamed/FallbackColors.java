// Stands in for material3's RippleDefaults.RippleAlpha.
package unnamed;

public final class FallbackColors {
    public static final IndicationColors DEFAULT = new IndicationColors();

    private FallbackColors() {
    }
}
