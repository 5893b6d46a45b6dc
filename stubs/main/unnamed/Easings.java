// Stands in for Compose animation's easings; plain: the default is linear.
package unnamed;

public final class Easings {
    public static final Easing LINEAR = fraction -> fraction;
    public static final Easing DEFAULT = LINEAR;

    private Easings() {
    }
}
