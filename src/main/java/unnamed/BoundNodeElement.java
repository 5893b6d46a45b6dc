package unnamed;

final class BoundNodeElement extends ModifierElement {

   public final Handler2 value;


   public BoundNodeElement(Handler2 value) {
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
      Handler2 handler = this.value;
      BoundNode node = new BoundNode(BoundValues.EMPTY);
      node.handler = handler;
      return node;
   }

   // Swaps the handler and, once attached, re-resolves the bound value.
   @Override
   public final void update(ModifierNode target) {
      BoundNode node = (BoundNode)target;
      Handler2 current = node.handler;
      Handler2 handler = this.value;
      if(current != handler) {
         node.handler = handler;
         OwnerNode owner = node.owner;
         if(owner != null) {
            BoundValue resolved = (BoundValue)handler.invoke(owner);
            if(!Objects2.areEqual(resolved, node.value)) {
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
