/*
 * Immutable padding for four sides, given in dp, that rejects negative values. resolveStart and
 * resolveEnd map the logical start and end sides to physical sides using the layout direction.
 * equals, hashCode and toString treat all four sides as one value, in the style of a data class.
 */
package unnamed;

public final class PaddingValues {

   public final float start;
   public final float top;
   public final float end;
   public final float bottom;


   public PaddingValues(float start, float top, float end, float bottom) {
      super();
      this.start = start;
      this.top = top;
      this.end = end;
      this.bottom = bottom;
      // The fields are set before the check. The non-short-circuit & evaluates all four
      // comparisons, and a NaN side also fails, because NaN >= 0 is false.
      if(!(start >= 0.0F & top >= 0.0F & end >= 0.0F & bottom >= 0.0F)) {
         Checks.illegalArgument("Padding must be non-negative");
      }
   }

   public final float resolveStart(LayoutDirection direction) {
      float value;
      // Any direction other than Ltr is treated as reversed, so start then returns the end value;
      // resolveEnd mirrors this.
      if(direction == LayoutDirection.Ltr) {
         value = this.start;
      } else {
         value = this.end;
      }

      return value;
   }

   public final float resolveEnd(LayoutDirection direction) {
      float value;
      if(direction == LayoutDirection.Ltr) {
         value = this.end;
      } else {
         value = this.start;
      }

      return value;
   }

   @Override
   public final boolean equals(Object other) {
      // null also returns false, because instanceof is false for null.
      if(!(other instanceof PaddingValues)) {
         return false;
      }
      PaddingValues padding = (PaddingValues)other;
      // The sides are compared with Dp.areEqual rather than ==, in the order start, top, end,
      // bottom.
      return Dp.areEqual(this.start, padding.start) && Dp.areEqual(this.top, padding.top) && Dp.areEqual(this.end, padding.end) && Dp.areEqual(this.bottom, padding.bottom);
   }

   @Override
   public final int hashCode() {
      // Folds start, top, end, bottom in that order with multiplier 31, matching the fields that
      // equals compares.
      return Float.hashCode(this.bottom) + DataClassSupport.hashFloat(this.end, DataClassSupport.hashFloat(this.top, Float.hashCode(this.start) * 31, 31), 31);
   }

   @Override
   public final String toString() {
      String startText = Dp.format(this.start);
      String topText = Dp.format(this.top);
      String endText = Dp.format(this.end);
      String bottomText = Dp.format(this.bottom);
      StringBuilder builder = new StringBuilder("PaddingValues(start=");
      builder.append(startText);
      builder.append(", top=");
      builder.append(topText);
      builder.append(", end=");
      builder.append(endText);
      builder.append(", bottom=");
      builder.append(bottomText);
      builder.append(")");
      return builder.toString();
   }
}
