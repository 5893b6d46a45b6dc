/*
 * A path command that moves vertically by dy relative to the current point, passed to PathNode
 * with the SVG letter 'v'. Equality and hashing use only dy, compared by Float.compare, so NaN
 * equals NaN while 0.0 and -0.0 differ.
 */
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
         return Float.compare(this.dy, command.dy) == 0;
      }
   }

   public final int hashCode() {
      return Float.hashCode(this.dy);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("RelativeVerticalTo(dy=");
      builder.append(this.dy);
      builder.append(')');
      return builder.toString();
   }
}
