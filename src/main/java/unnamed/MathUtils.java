/*
 * Shared numeric helpers: two preset interpolator constants, a fast approximate cube root, and
 * linear interpolation for floats and ints.
 */
package unnamed;

public abstract class MathUtils {


   public static final EasingFunction DEFAULT_INTERPOLATOR = new EasingFunction((byte)17);
   public static final CurveFunction FAST_INTERPOLATOR = new CurveFunction((byte)2);


   // Bit-hack initial guess refined by two Newton iterations.
   public static final float cbrt(float value) {
      float guess = Float.intBitsToFloat((int)((Float.floatToRawIntBits(value) & 8589934591L) / 3L) + 709952852);
      // Each Newton step computes x - (x - v/x²)/3 and moves the bit-level guess toward the true
      // cube root.
      float refined = guess - (guess - value / (guess * guess)) * 0.33333334F;
      return refined - (refined - value / (refined * refined)) * 0.33333334F;
   }

   public static final float lerp(float start, float stop, float fraction) {
      // A fraction of 0 gives start and 1 gives stop; for example, lerp(10, 20, 0.25) = 0.25*20 +
      // 0.75*10 = 12.5.
      return fraction * stop + (1.0F - fraction) * start;
   }

   public static final int lerpInt(float fraction, int start, int stop) {
      // The scaled difference is rounded, not truncated: lerpInt(0.5, 0, 3) = 0 + round(1.5) = 2.
      return start + (int)Math.round((double)(stop - start) * fraction);
   }
}
