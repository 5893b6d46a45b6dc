/*
 * Modifier element that holds a single Function1 handler and creates or updates BoundNode
 * instances. create builds a node that starts with the empty bound value. update changes the
 * handler and, if the node already has an owner, resolves a new value by calling the handler with
 * that owner. Equality and hashing depend only on the handler.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class BoundNodeElement extends ModifierElement {

   public final Function1 value;


   public BoundNodeElement(Function1 value) {
      super();
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = this == other;
      boolean result = true;
      if(!same) {
         if(!(other instanceof BoundNodeElement)) {
            result = false;
         } else if(this.value != ((BoundNodeElement)other).value) {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final ModifierNode create() {
      Function1 handler = this.value;
      // The node begins with the empty value; update resolves a value only when the node has an
      // owner.
      BoundNode node = new BoundNode(BoundValues.EMPTY);
      node.handler = handler;
      return node;
   }

   // Swaps the handler and, once attached, re-resolves the bound value.
   @Override
   public final void update(ModifierNode target) {
      BoundNode node = (BoundNode)target;
      Function1 current = node.handler;
      Function1 handler = this.value;
      if(current != handler) {
         node.handler = handler;
         WindowInsetsHolder owner = node.owner;
         if(owner != null) {
            BoundValue resolved = (BoundValue)handler.invoke(owner);
            // The node is invalidated only if the resolved value really changed, so a new handler
            // that gives the same result causes no extra work.
            if(!Intrinsics.areEqual(resolved, node.value)) {
               node.value = resolved;
               node.invalidate();
            }
         }
      }

   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }
}
