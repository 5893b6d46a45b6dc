// Stands in for Compose animation's animateColorAsState: each channel follows the target (see DpAnimations).
package unnamed;

import androidx.compose.runtime.State;

public final class ColorAnimations {
    private ColorAnimations() {
    }

    public static State animateColor(long target, AnimationSpecs.Spec spec, String label, Composer composer, int changed, int mask) {
        return DpAnimations.follow(target, spec, composer, (from, to, fraction) -> {
            int a = ColorValue.toArgb((Long) from), b = ColorValue.toArgb((Long) to);
            long argb = 0;
            // Blends ARGB channels linearly; Compose's animateColorAsState interpolates in Oklab,
            // so midway colours differ.
            for (int shift = 24; shift >= 0; shift -= 8) {
                int ca = a >>> shift & 0xff, cb = b >>> shift & 0xff;
                argb |= (long) Math.round(ca + (cb - ca) * (Float) fraction) << shift;
            }
            return ColorValue.fromArgb(argb);
        });
    }
}
