/*
 * Wraps one long holding two ints, the first in the high 32 bits and the second in the low 32, as
 * format prints them. Static helpers read that long directly, so callers can work with the raw
 * value without building an instance. TextRange(7, 3) is reversed, its min is 3, its max is 7 and
 * its length is 4.
 */
package unnamed;

public final class TextRange {
   public static final int STABILITY;
   public static final long ZERO;
   public final long packedValue;

   static {
      STABILITY = 0;
      ZERO = RangeUtils.pack(0, 0);
   }

   public TextRange(long packedValue) {
      this.packedValue = packedValue;
   }

   /**
    * True only for another TextRange with the same packed value; a plain Long never matches.
    */
   public static boolean equalsValue(long packedValue, Object other) {
      if (!(other instanceof TextRange)) {
         return false;
      } else {
         return packedValue == ((TextRange) other).packedValue;
      }
   }

   public static final boolean sameRange(long packedValue, long other) {
      return packedValue == other;
   }

   public static final boolean isCollapsed(long packedValue) {
      // Masking the low half and casting back to int keeps negative values intact.
      return (int) (packedValue >> 32) == (int) (packedValue & 4294967295L);
   }

   /**
    * Measured between the smaller and larger end, so it is never negative, even for a reversed
    * range.
    */
   public static final int getLength(long packedValue) {
      return getMax(packedValue) - getMin(packedValue);
   }

   public static final int getMax(long packedValue) {
      return Math.max((int) (packedValue >> 32), (int) (packedValue & 4294967295L));
   }

   public static final int getMin(long packedValue) {
       return Math.min((int) (packedValue >> 32), (int) (packedValue & 4294967295L));
   }

   // true when the start lies after the end
   public static final boolean isReversed(long packedValue) {
      return (int) (packedValue >> 32) > (int) (packedValue & 4294967295L);
   }

   public static String format(long packedValue) {
      return "TextRange(" + (int) (packedValue >> 32) + ", "   + (int) (packedValue & 4294967295L) + ")";
   }

   @Override
   public final boolean equals(Object other) {
      return equalsValue(this.packedValue, other);
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return format(this.packedValue);
   }
}
