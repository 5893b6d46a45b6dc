/*
 * Modifier element that holds a bitmap painter and its alignment, content scale, alpha and
 * optional color filter, and builds or refreshes a PainterNode from them. create copies every
 * setting into a new node and always sets sizeToIntrinsics to true. update copies them into an
 * existing node, checks whether the painter's intrinsic size changed, and invalidates the node.
 * equals, hashCode and toString all include that constant true flag, so two elements match exactly
 * when their five stored fields match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class PainterElement extends ModifierElement {

   public final BitmapPainter painter;
   public final Alignment alignment;
   public final ContentScale contentScale;
   public final float alpha;
   public final BlendModeColorFilter colorFilter;


   public PainterElement(BitmapPainter painter, Alignment alignment, ContentScale contentScale, float alpha, BlendModeColorFilter colorFilter) {
      super();
      this.painter = painter;
      this.alignment = alignment;
      this.contentScale = contentScale;
      this.alpha = alpha;
      this.colorFilter = colorFilter;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(other instanceof PainterElement) {
            PainterElement element = (PainterElement)other;
            if(Intrinsics.areEqual(this.painter, element.painter)) {
               // Alpha is compared with Float.compare instead of ==, so NaN equals NaN and 0.0
               // differs from -0.0.
               return Intrinsics.areEqual(this.alignment, element.alignment) && Intrinsics.areEqual(this.contentScale, element.contentScale) && Float.compare(this.alpha, element.alpha) == 0 && Intrinsics.areEqual(this.colorFilter, element.colorFilter);
            }
         }

         // Reached when other is not a PainterElement or when its painter differs.
         result = false;
      }

      return result;
   }

   @Override
   public final ModifierNode create() {
      PainterNode node = new PainterNode();
      node.painter = this.painter;
      // This element has no field for the flag, so every node it creates gets true.
      node.sizeToIntrinsics = true;
      node.alignment = this.alignment;
      node.contentScale = this.contentScale;
      node.alpha = this.alpha;
      node.colorFilter = this.colorFilter;
      return node;
   }

   @Override
   public final void update(ModifierNode target) {
      PainterNode node = (PainterNode)target;
      boolean sizedToIntrinsics = node.sizeToIntrinsics;
      BitmapPainter painter = this.painter;
      // A new intrinsic size requires a new measurement pass.
      boolean sizeChanged;
      // Sizes are compared before node.painter is overwritten; comparing afterwards would always
      // find them equal. A node that was not sized to intrinsics counts as changed whatever the
      // sizes are.
      if(sizedToIntrinsics && PackedSize.areEqual(node.painter.intrinsicSize(), painter.intrinsicSize())) {
         sizeChanged = false;
      } else {
         sizeChanged = true;
      }

      node.painter = painter;
      node.sizeToIntrinsics = true;
      node.alignment = this.alignment;
      node.contentScale = this.contentScale;
      node.alpha = this.alpha;
      node.colorFilter = this.colorFilter;
      if(sizeChanged) {
         node.invalidate();
      }

      node.invalidate();
   }

   @Override
   public final int hashCode() {
      int hash = this.painter.hashCode();
      // Mixes in the constant flag value true, so the hash follows the same field order as
      // toString: painter, flag, alignment, content scale, alpha, filter.
      int result = (hash * 31 + Boolean.hashCode(true)) * 31;
      hash = this.alignment.hashCode();
      result = (result + hash) * 31;
      hash = this.contentScale.hashCode();
      result = (result + hash) * 31;
      float alpha = this.alpha;
      hash = (result + Float.hashCode(alpha)) * 31;
      BlendModeColorFilter filter = this.colorFilter;
      int filterHash;
      // A null color filter adds 0 to the hash.
      if(filter == null) {
         filterHash = 0;
      } else {
         filterHash = filter.hashCode();
      }

      return hash + filterHash;
   }

   @Override
   public final String toString() {
      BitmapPainter painter = this.painter;
      Alignment alignment = this.alignment;
      ContentScale contentScale = this.contentScale;
      float alpha = this.alpha;
      BlendModeColorFilter colorFilter = this.colorFilter;
      StringBuilder builder = new StringBuilder("PainterElement(painter=");
      builder.append(painter);
      builder.append(", sizeToIntrinsics=true, alignment=");
      builder.append(alignment);
      builder.append(", contentScale=");
      builder.append(contentScale);
      builder.append(", alpha=");
      builder.append(alpha);
      builder.append(", colorFilter=");
      builder.append(colorFilter);
      builder.append(")");
      return builder.toString();
   }
}
