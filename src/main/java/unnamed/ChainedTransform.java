package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChainedTransform implements rp1 {
   public final rp1 first;
   public final rp1 second;

   public ChainedTransform(rp1 first, rp1 second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object a(Function2 operation, Object initial) {
      Object folded = this.first.a(operation, initial);
      return this.second.a(operation, folded);
   }

   @Override
   public final boolean b(Function1 predicate) {
      return this.first.b(predicate) && this.second.b(predicate);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ChainedTransform) {
         ChainedTransform var2 = (ChainedTransform)other;
         if (this.first.equals(var2.first) && Intrinsics.areEqual(this.second, var2.second)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      int firstHash = this.first.hashCode();
      return this.second.hashCode() * 31 + firstHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("[");
      return ((StringBuilder)this.a(new ub((byte)8), builder)).append("]").toString();
   }
}
