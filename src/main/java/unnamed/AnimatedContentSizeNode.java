/*
 * Measures a single child and reports a size that either equals the child's size or, in a main
 * pass with a SizeTransition, comes from the animated size that the transition returns. Lookahead
 * passes and main passes are kept apart: each stores its own placeable and packed size and lays
 * out with its own CoordinateAdjuster. Sizes are packed into a long, with the width in the upper
 * 32 bits and the height in the lower 32.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.collections.MapsKt;

public final class AnimatedContentSizeNode extends ModifierNode implements IntrinsicMeasurePolicy
{
   public Placeable lastStart;
   public Placeable lastEnd;
   public SizeTransition cache;
   public State source;
   public TransitionConfig config;
   public long startValue;
   public long endValue;
   public final CoordinateAdjuster startListener;
   public final CoordinateAdjuster endListener;
   /**
    * Last size reported by a main (non-lookahead) pass; lookahead passes never update it.
    */
   public long lastValue;

   public AnimatedContentSizeNode(SizeTransition cache, State source, TransitionConfig config) {
      this.cache = cache;
      this.source = source;
      this.config = config;
      this.startValue = 0L;
      this.endValue = 0L;
      this.startListener = new CoordinateAdjuster(this, (byte)1);
      this.endListener = new CoordinateAdjuster(this, (byte)0);
      // Packs Integer.MIN_VALUE into both 32-bit halves; onReset() restores the same value.
      this.lastValue = -9223372034707292160L;
   }

   @Override
   public final void onReset() {
      this.lastValue = -9223372034707292160L;
   }

   @Override
   public final MeasureResult measure(MeasureScope scope, Measurable measurable, long size) {
      Placeable placeable = measurable.measure(size);
      if(scope.isLookahead()) {
         // In lookahead the child's own size is used with no animation; for example, a 100x50
         // child packs to (100L << 32) | 50.
         size = (long)placeable.width << 32 | placeable.height & 0xffffffffL;
      } else {
         SizeTransition cache = this.cache;
         // Without a SizeTransition, the main pass also reports the child size unchanged.
         if(cache == null) {
            size = (long)placeable.width << 32 | placeable.height & 0xffffffffL;
            this.lastValue = size;
         } else {
            size = placeable.height & 0xffffffffL | (long)placeable.width << 32;
            // The packed child size goes to both TargetSizeFunction instances, and the reported
            // size is whatever the returned State holds now, so the layout may differ from the
            // child's measured size while the animation runs.
            State cachedSize = cache.animate(new TargetSizeFunction(this, size, (byte)0), null,
                                                 null, new TargetSizeFunction(this, size, (byte)1));
            size = ((PackedSize)cachedSize.getValue()).packedValue;
            this.lastValue = ((PackedSize)cachedSize.getValue()).packedValue;
         }
      }

      if(scope.isLookahead()) {
         this.lastStart = placeable;
         this.startValue = size;
         // Unpacking reverses the packing: the upper half gives the width and the masked lower
         // half gives the height.
         return scope.layout((int) (size >> 32), (int) (size & 0xffffffffL), MapsKt.emptyMap(), this.startListener);
      } else {
         this.lastEnd = placeable;
         this.endValue = size;
         return scope.layout((int) (size >> 32), (int) (size & 0xffffffffL), MapsKt.emptyMap(), this.endListener);
      }
   }
}
