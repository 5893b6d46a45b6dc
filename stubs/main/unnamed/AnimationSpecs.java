// Stands in for Compose animation's tween, spring and infiniteRepeatable specs (plain: linear in time
// unless an easing is given, restarting at the end).
package unnamed;

public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    /** A tween of durationMillis; mask bit 1 leaves the delay at 0. */
    public static Spec tween(int durationMillis, int mask, Easing easing) {
        return new Spec(durationMillis, easing != null ? easing : Easings.DEFAULT, false);
    }

    /** A spring as a plain curve: it settles in 6 / sqrt(stiffness) s; mask bit 0 leaves the damping at 1. */
    public static Spec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new Spec(Math.round(6000 / (float) Math.sqrt(stiffness)), Easings.DEFAULT, false);
    }

    public static Spec repeatForever(Spec spec, int mask) {
        return new Spec(spec.durationMillis, spec.easing, true);
    }

    public static final class Spec {
        public final int durationMillis;
        public final Easing easing;
        public final boolean repeat;

        Spec(int durationMillis, Easing easing, boolean repeat) {
            this.durationMillis = durationMillis;
            this.easing = easing;
            this.repeat = repeat;
        }

        /** The fraction from 0 to 1 after playMillis. */
        public float fraction(long playMillis) {
            float t = durationMillis <= 0 ? 1f : (float) playMillis / durationMillis;
            t = repeat ? t % 1f : Math.min(1f, t);
            return easing.transform(t);
        }
    }
}
