/*
 * Modifier element carrying a string tag: create makes a TestTagNode holding it, update copies it
 * onto an existing node that must be a TestTagNode, and equality and hash depend on the tag alone.
 */
package unnamed;

final class TestTagElement extends ModifierElement {
   public final String tag;

   public TestTagElement(String tag) {
      this.tag = tag;
   }

   @Override
   public final ModifierNode create() {
      TestTagNode node = new TestTagNode();
      node.tag = this.tag;
      return node;
   }

   @Override
   public final void update(ModifierNode node) {
      ((TestTagNode)node).tag = this.tag;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TestTagElement)) {
         return false;
      } else {
         return this.tag.equals(((TestTagElement)other).tag);
      }
   }

   @Override
   public final int hashCode() {
      return this.tag.hashCode();
   }
}
