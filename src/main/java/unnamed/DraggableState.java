/*
 * Groups a drag owner and its callbacks with an observable offset and an animator. The constructor
 * creates both the offset and the animator.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class DraggableState {
   public final DragCoordinator owner;
   public final DraggableProperty callbacks;
   public final MutableFloatState offset;
   public final Animatable animatable;

   public DraggableState(DragCoordinator owner, DraggableProperty callbacks) {
      MutatePriority priority = MutatePriority.DEFAULT;
      // Created with DEFAULT priority before the fields are set.
      Animatable created = new Animatable(priority);
      this.owner = owner;
      this.callbacks = callbacks;
      // Starts at 0. Because it is snapshot state, readers see later writes.
      this.offset = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
      this.animatable = created;
   }
}
