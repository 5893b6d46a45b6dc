package unnamed;

public final class TextIndent {

   /**
    * toString prints this value as firstLine.
    */
   public final long label;
   public final long restLine;

   public TextIndent(long value1, long value2) {
      this.label = value1;
      this.restLine = value2;
   }

   /**
    * Both indents are TextUnitFactory.pack(0).
    */
   public static final TextIndent None = new TextIndent(TextUnitFactory.pack(0), TextUnitFactory.pack(0));

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextIndent)) {
         return false;
      } else {
         TextIndent textIndent = (TextIndent) other;
         // Values are compared as exact packed longs, which keeps equality consistent with the
         // Long.hashCode below.
         if (!TextUnit.isEqual(this.label, textIndent.label)) {
            return false;
         } else {
            return TextUnit.isEqual(this.restLine, textIndent.restLine);
         }
      }
   }

   @Override
   public final int hashCode() {
      TextUnitType[] textSizeTypes = TextUnit.UNIT_TYPES;
      return (Long.hashCode(this.label) * 31) + Long.hashCode(this.restLine);
   }

   @Override
   public final String toString() {
      return "TextIndent(firstLine=" + TextUnit.toText(this.label) + ", restLine=" + TextUnit.toText(this.restLine) + ")";
   }
}
