/*
 * Modifier element that carries a PrefetchState into a PrefetchStateNode. create makes a node
 * already holding the state, and update writes the current state into an existing node. Equality
 * and hashing depend only on the state, so elements holding equal states count as the same.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class PrefetchStateElement extends ModifierElement {
   public final PrefetchState prefetchState;

   public PrefetchStateElement(PrefetchState prefetchState) {
      this.prefetchState = prefetchState;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PrefetchStateElement)) {
         return false;
      } else {
         // Intrinsics.areEqual also handles a null state on either side.
         return Intrinsics.areEqual(this.prefetchState, ((PrefetchStateElement)other).prefetchState);
      }
   }

   @Override
   public final ModifierNode create() {
      PrefetchStateNode node = new PrefetchStateNode();
      node.prefetchState = this.prefetchState;
      return node;
   }

   @Override
   public final void update(ModifierNode node) {
      ((PrefetchStateNode) node).prefetchState = this.prefetchState;
   }

   @Override
   public final int hashCode() {
      // Matches equals, which also uses only prefetchState.
      return this.prefetchState.hashCode();
   }

   @Override
   public final String toString() {
      return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ")";
   }
}
