/*
 * Packs a text size into one long: bits 32 to 39 index UNIT_TYPES and the low 32 bits hold the
 * float. typeOf and rawValue unpack these two halves, and toText combines them.
 */
package unnamed;

/**
 * A packed text size that is either sp, em or unspecified.
 */
public final class TextUnit {

   public final long packedValue;

   public static final long Unspecified = TextUnitFactory.pack(Float.NaN, 0L);

   public TextUnit(long packedValue) {
      this.packedValue = packedValue;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return toText(this.packedValue);
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj instanceof TextUnit) {
         long other = ((TextUnit) obj).packedValue;
         // Equality compares the raw bits, so two Unspecified values, which hold identical NaN
         // bits, are equal.
         if (this.packedValue == other) {
            return true;
         }
      }
      return false;
   }

   public static final boolean isEqual(long packedValue, long other) {
      return packedValue == other;
   }

   /**
    * The type of the TextUnit.
    */
   public static final long typeOf(long packedValue) {
      // The index comes from bits 32 to 39. Only 0, 1 and 2 exist, so any larger byte throws
      // ArrayIndexOutOfBoundsException.
      return UNIT_TYPES[(int) ((packedValue & 0XFF00000000L) >>> 32)].value;
   }

   /**
    * The float value stored in the low 32 bits.
    */
   public static final float rawValue(long packedValue) {
      return Float.intBitsToFloat((int) (packedValue & 0xffffffffL));
   }

   public static String toText(long packedValue) {
      long type = typeOf(packedValue);
      // Example: a long with 1 in bits 32 to 39 and the bits of 16f below them maps to type 1 <<
      // 32 and prints "16.0.sp".
      if (TextUnitType.isEqual(type, 0L)) {
         return "Unspecified";
      } else if (TextUnitType.isEqual(type, 4294967296L)) {
         return rawValue(packedValue) + ".sp";
      } else  if (TextUnitType.isEqual(type, 8589934592L)) {
         return rawValue(packedValue) + ".em";
      } else{
         return "Invalid";
      }
   }


   /**
    * Each type value is its index shifted left by 32, which matches the constants that toText
    * tests.
    */
   public static final TextUnitType[] UNIT_TYPES = new TextUnitType[]{new TextUnitType(0L), new TextUnitType(1L << 32), new TextUnitType(2L << 32)};
}
