/*
 * An immutable pair of packed text units, one for the first line and one for the rest. Equality,
 * hashing and printing all work on those raw packed values.
 */
package unnamed;

public final class TextIndent {

   public final long firstLine;
   public final long restLine;

   public TextIndent(long firstLine, long restLine) {
      this.firstLine = firstLine;
      this.restLine = restLine;
   }

   public static final TextIndent None = new TextIndent(TextUnitFactory.pack(0), TextUnitFactory.pack(0));

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextIndent)) {
         return false;
      } else {
         TextIndent textIndent = (TextIndent) other;
         // isEqual compares raw longs, so indents with the same number in sp and in em are
         // unequal.
         if (!TextUnit.isEqual(this.firstLine, textIndent.firstLine)) {
            return false;
         } else {
            return TextUnit.isEqual(this.restLine, textIndent.restLine);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash depends on both indents, combined in order with the usual multiplier of 31.
      return (Long.hashCode(this.firstLine) * 31) + Long.hashCode(this.restLine);
   }

   @Override
   public final String toString() {
      return "TextIndent(firstLine=" + TextUnit.toText(this.firstLine) + ", restLine=" + TextUnit.toText(this.restLine) + ")";
   }
}
