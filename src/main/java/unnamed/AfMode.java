/*
 * Wraps a mode number in a byte-backed value type with value equality, and keeps a fixed list of
 * the modes numbered 0 to 5.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class AfMode {
   public final byte value;
   /**
    * Filled once by the static initializer with six instances, values 0 through 5, in that order.
    */
   public static final List ALL_MODES;

   public AfMode(int value) {
      // The int is narrowed to a byte, so 256 and 0 produce equal instances, since equals and
      // hashCode look only at this byte.
      this.value = (byte)value;
   }

   public final boolean equals(Object other) {
      if (other instanceof AfMode) {
         if (this.value == ((AfMode)other).value) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("AfMode(value=");
      builder.append(this.value);
      builder.append(')');
      return builder.toString();
   }

   static {
      ALL_MODES = CollectionsKt.listOf(new AfMode[]{new AfMode(0), new AfMode(1), new AfMode(2), new AfMode(3), new AfMode(4), new AfMode(5)});
   }
}
