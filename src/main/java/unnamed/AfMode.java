package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class AfMode {
   public final byte value;
   public static final List ALL_MODES;

   public AfMode(int value) {
      this.value = (byte)value;
   }

   public final boolean equals(Object other) {
      if (other instanceof AfMode) {
         byte otherValue = ((AfMode)other).value;
         if (this.value == otherValue) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      byte current = this.value;
      return Integer.hashCode(current);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("AfMode(value=");
      byte current = this.value;
      builder.append(current);
      builder.append(')');
      return builder.toString();
   }

   static {
      List modes = CollectionsKt.listOf(new AfMode[]{new AfMode(0), new AfMode(1), new AfMode(2), new AfMode(3), new AfMode(4), new AfMode(5)});
      ALL_MODES = modes;
   }
}
