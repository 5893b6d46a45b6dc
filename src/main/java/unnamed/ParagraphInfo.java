/*
 * Describes one paragraph within a larger multi-paragraph text: its Layout, its character range
 * [startIndex, endIndex], its line range and its vertical span from top to bottom. The methods
 * move rectangles, indices and packed ranges between the coordinates of the whole text and those
 * of the paragraph, using top as the vertical offset and startIndex as the character offset.
 */
package unnamed;

import android.text.Layout;
import kotlin.ranges.RangesKt;

public final class ParagraphInfo {
   public final Layout paragraph;
   public final int startIndex;
   public final int endIndex;
   public final int startLineIndex;
   public final int endLineIndex;
   public final float top;
   public final float bottom;

   public ParagraphInfo(
      Layout paragraph,
      int startIndex,
      int endIndex,
      int startLineIndex,
      int endLineIndex,
      float top,
      float bottom
   ) {
      this.paragraph = paragraph;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.startLineIndex = startLineIndex;
      this.endLineIndex = endLineIndex;
      this.top = top;
      this.bottom = bottom;
   }

   public final RectOffset toGlobal(RectOffset rect) {
      // The long packs two floats, x = 0 in the high 32 bits and y = top in the low 32, so the
      // rectangle moves down by top.
      return rect.translate((long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(this.top) & 0xffffffffL);
   }

   public final RectOffset toLocal(RectOffset rect) {
      // Negating top undoes the shift applied by toGlobal.
      float offset = -this.top;
      return rect.translate((long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(offset) & 0xffffffffL);
   }

   /**
    * Clamps the index into the paragraph, then rebases it; for example, with a range of 10 to 20,
    * 25 gives 10 and 5 gives 0.
    */
   public final int toLocalIndex(int value) {
      return RangesKt.coerceIn(value, this.startIndex, this.endIndex) - this.startIndex;
   }

   /**
    * A range packs start in the high 32 bits and end in the low 32, and both shift by startIndex;
    * for example, 2..5 with startIndex 10 becomes 12..15. With treatZeroAsNull, a range equal to
    * TextRange.ZERO is returned unshifted.
    */
   public final long toGlobalRange(long range, boolean treatZeroAsNull) {
      if (treatZeroAsNull) {
         long zero = TextRange.ZERO;
         if (TextRange.sameRange(range, zero)) {
            return zero;
         }
      }
      int start = this.startIndex;
      return RangeUtils.pack((int)(range >> 32) + start, (int)(range & 0xffffffffL) + start);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ParagraphInfo)) {
            return false;
         } else {
            ParagraphInfo info = (ParagraphInfo)other;
            // The Layout is compared by identity and the floats with Float.compare, so NaN equals
            // NaN but 0.0 and -0.0 differ.
            if (this.paragraph != info.paragraph) {
               return false;
            } else if (this.startIndex != info.startIndex) {
               return false;
            } else if (this.endIndex != info.endIndex) {
               return false;
            } else if (this.startLineIndex != info.startLineIndex) {
               return false;
            } else if (this.endLineIndex != info.endLineIndex) {
               return false;
            } else if (Float.compare(this.top, info.top) != 0) {
               return false;
            } else {
               return Float.compare(this.bottom, info.bottom) == 0;
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int result = this.paragraph.hashCode();
      result = result * 31 + this.startIndex;
      result = result * 31 + this.endIndex;
      result = result * 31 + this.startLineIndex;
      result = result * 31 + this.endLineIndex;
      result = result * 31 + Float.hashCode(this.top);
      return result * 31 + Float.hashCode(this.bottom);
   }

   @Override
   public final String toString() {
      return "ParagraphInfo(paragraph="
         + this.paragraph
         + ", startIndex="
         + this.startIndex
         + ", endIndex="
         + this.endIndex
         + ", startLineIndex="
         + this.startLineIndex
         + ", endLineIndex="
         + this.endLineIndex
         + ", top="
         + this.top
         + ", bottom="
         + this.bottom
         + ")";
   }
}
