/*
 * Joins two modifiers into one chain, first then second. fold visits every element of first before
 * any of second, and any checks in that same order. Equality, hashing and toString all follow this
 * pair structure, so nested combinations compare element by element.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CombinedModifier implements Modifier {
   public final Modifier first;
   public final Modifier second;

   public CombinedModifier(Modifier first, Modifier second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object fold(Function2 operation, Object initial) {
      // Folding first produces the value that seeds the fold over second, so the operation sees
      // elements in chain order.
      Object folded = this.first.fold(operation, initial);
      return this.second.fold(operation, folded);
   }

   @Override
   public final boolean any(Function1 predicate) {
      // The || stops at the first match, so second is not searched once first satisfies the
      // predicate.
      return this.first.any(predicate) || this.second.any(predicate);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof CombinedModifier) {
         CombinedModifier combined = (CombinedModifier)other;
         // Both parts must match in the same order: A then B is not equal to B then A.
         if (this.first.equals(combined.first) && Intrinsics.areEqual(this.second, combined.second)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      int firstHash = this.first.hashCode();
      // second's hash is multiplied by 31 and added to first's, so swapping the two usually
      // changes the result.
      return this.second.hashCode() * 31 + firstHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("[");
      // Elements are appended with no separator, so a chain of elements A and B prints as [AB].
      return ((StringBuilder) this.fold((Function2<Object, Object, Object>) (acc, element) -> ((StringBuilder) acc).append(element), builder)).append("]").toString();
   }
}
