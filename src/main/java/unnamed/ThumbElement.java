package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Modifier element for a switch thumb that carries the interaction source, the checked flag and
 * the animation spec into a ThumbNode. create builds a node with width and height in dp unset as
 * NaN. update copies the fields into a reused node and invalidates it only when the checked flag
 * flips. It also fills height and width from their dp values once those dp values are real
 * numbers.
 */
final class ThumbElement extends ModifierElement {
   public final InteractionSource interactionSource;
   public final boolean checked;
   public final AnimationSpecs.Spec animationSpec;

   public ThumbElement(InteractionSource interactionSource, boolean checked, AnimationSpecs.Spec animationSpec) {
      this.interactionSource = interactionSource;
      this.checked = checked;
      this.animationSpec = animationSpec;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ThumbElement) {
            ThumbElement element = (ThumbElement)other;
            // All three fields take part. The interaction source may be null on both sides, but
            // the animation spec must not be null.
            if (Intrinsics.areEqual(this.interactionSource, element.interactionSource) && this.checked == element.checked && this.animationSpec.equals(element.animationSpec)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final ModifierNode create() {
      ThumbNode node = new ThumbNode();
      node.interactionSource = this.interactionSource;
      node.checked = this.checked;
      node.animationSpec = this.animationSpec;
      // NaN marks "no size yet". update copies a size only when its dp value is not NaN.
      node.widthDp = Float.NaN;
      node.heightDp = Float.NaN;
      return node;
   }

   @Override
   public final void update(ModifierNode modifierNode) {
      ThumbNode node = (ThumbNode) modifierNode;
      node.interactionSource = this.interactionSource;
      boolean wasChecked = node.checked;
      boolean isChecked = this.checked;
      // For example, going from false to true invalidates the node, but true to true does not.
      if (wasChecked != isChecked) {
         Invalidator.invalidate(node);
      }

      node.checked = isChecked;
      node.animationSpec = this.animationSpec;
      // The size is copied only once, while height is still null. A fresh node keeps NaN, so
      // height stays null.
      if (node.height == null && !Float.isNaN(node.heightDp)) {
         node.height = node.heightDp;
      }

      if (node.width == null && !Float.isNaN(node.widthDp)) {
         node.width = node.widthDp;
      }

   }

   @Override
   public final int hashCode() {
      // Combines the source hash and the flag, then adds the spec hash. These are the same fields
      // that equals checks.
      int result = DataClassSupport.hashBoolean(this.interactionSource.hashCode() * 31, 31, this.checked);
      return this.animationSpec.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "ThumbElement(interactionSource=" + this.interactionSource + ", checked=" + this.checked + ", animationSpec=" + this.animationSpec + ")";
   }
}
