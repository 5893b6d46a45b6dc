package unnamed;

public final class DraggableState {
   public final DragCoordinator owner;
   public final DraggableProperty callbacks;
   public final OffsetHolder offset;
   public final Animatable animatable;

   public DraggableState(DragCoordinator owner, DraggableProperty callbacks) {
      MutatePriority priority = MutatePriority.DEFAULT;
      Animatable created = new Animatable(priority);
      this.owner = owner;
      this.callbacks = callbacks;
      // The offset starts at 0. The animatable is created with the default mutate priority.
      this.offset = new OffsetHolder(0.0F);
      this.animatable = created;
   }
}
