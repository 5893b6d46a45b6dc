package unnamed;

public final class RelativeVerticalTo extends PathNode {
   public final float dy;

   public RelativeVerticalTo(float dy) {
      super('v', dy);
      this.dy = dy;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeVerticalTo)) {
         return false;
      } else {
         RelativeVerticalTo command = (RelativeVerticalTo)other;
         float current = this.dy;
         float otherDy = command.dy;
         return Float.compare(current, otherDy) == 0;
      }
   }

   public final int hashCode() {
      float current = this.dy;
      return Float.hashCode(current);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("RelativeVerticalTo(dy=");
      float current = this.dy;
      builder.append(current);
      builder.append(')');
      return builder.toString();
   }
}
