package unnamed;

final class StringKey extends ModifierElement {
   public final String key;

   public StringKey(String key) {
      this.key = key;
   }

   @Override
   public final ModifierNode create() {
      KeyNode node = new KeyNode();
      node.key = this.key;
      return node;
   }

   @Override
   public final void update(ModifierNode node) {
      ((KeyNode)node).key = this.key;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StringKey)) {
         return false;
      } else {
         String var2 = ((StringKey)other).key;
         return this.key.equals(var2);
      }
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode();
   }
}
