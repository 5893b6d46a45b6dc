package unnamed;

/**
 * A packed text size that is either sp, em or unspecified.
 */
public final class TextUnit {

   public final long packedValue;

   /**
    * Unspecified packs NaN with type bits 0, which toText reports as "Unspecified".
    */
   public static final long Unspecified = TextUnitFactory.pack(Float.NaN, 0L);

   public TextUnit(long v) {
      this.packedValue = v;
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
         // Equality uses the whole packed long, so two NaN values with identical bits count as
         // equal.
         if (this.packedValue == other) {
            return true;
         }
      }
      return false;
   }

   public static final boolean isEqual(long v1, long v2) {
      return v1 == v2;
   }

   /**
    * The type of the TextUnit.
    */
   public static final long typeOf(long s) {
      TextUnitType[] textSizeTypes = UNIT_TYPES;
      // The type comes from bits 32–39. Only indices 0 to 2 exist; a higher index throws
      // ArrayIndexOutOfBoundsException.
      return textSizeTypes[(int) ((s & 0XFF00000000L) >>> 32)].value;
   }

   /**
    * The float value stored in the low 32 bits.
    */
   public static final float rawValue(long v) {
      return Float.intBitsToFloat((int) (v & 0xffffffffL));
   }

   public static String toText(long v) {
      long label = typeOf(v);
      // 4294967296L is 1L << 32 (sp) and 8589934592L is 2L << 32 (em). For example, 0x141600000L
      // has type 1 and raw bits 0x41600000, giving "14.0.sp".
      if (TextUnitType.isEqual(label, 0L)) {
         return "Unspecified";
      } else if (TextUnitType.isEqual(label, 4294967296L)) {
         return rawValue(v) + ".sp";
      } else  if (TextUnitType.isEqual(label, 8589934592L)) {
         return rawValue(v) + ".em";
      } else{
         return "Invalid";
      }
   }


   /**
    * The array order must match the type index read by typeOf.
    */
   public static final TextUnitType[] UNIT_TYPES = new TextUnitType[]{new TextUnitType(0L), new TextUnitType(1L << 32), new TextUnitType(2L << 32)};
}
