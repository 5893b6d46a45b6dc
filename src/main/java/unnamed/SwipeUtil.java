package unnamed;

public abstract class SwipeUtil {
  public static final PointerFilter dragStartFilter = new PointerFilter((byte) 28);
  public static final PointerFilter dragEndFilter = new PointerFilter((byte) 29);
  public static final NoneFilter noneFilter = new NoneFilter();

  public static final boolean isDragStart(PointerInputChange change) {
    return !change.isConsumed() && !change.previousPressed && change.pressed;
  }

  public static final boolean isDragEnd(PointerInputChange change) {
    // Unlike isDragStart, this ignores whether the change is consumed. The same holds for
    // isDragEndReleased.
    return !change.previousPressed && change.pressed;
  }

  public static final boolean isDragStartReleased(PointerInputChange change) {
    return !change.isConsumed() && change.previousPressed && !change.pressed;
  }

  public static final boolean isDragEndReleased(PointerInputChange change) {
    return change.previousPressed && !change.pressed;
  }

  public static final Modifier clampToStart(Modifier rp) {
    return rp.then(new BoundNodeElement(dragEndFilter));
  }

  // Type 1 pointers get the padding added around the bounds; others are checked against the bounds alone.
  public static final boolean isOutsideBounds(PointerInputChange change, long size, long padding) {
    // Example: size 100x50 with padding 8x8 lets a type 1 pointer range over x -8..108; other
    // types get 0..100.
    int usePadding = change.type == 1 ? 1 : 0;
    long position = change.position;
    // Position packs x in the high 32 bits and y in the low, as float bits. Size packs integer
    // width and height the same way.
    float x = Float.intBitsToFloat((int) (position >> 32));
    float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
    float paddingX = Float.intBitsToFloat((int) (padding >> 32));
    float factor = usePadding;
    float extraX = paddingX * factor;
    float extraY = Float.intBitsToFloat((int) (padding & 0xffffffffL)) * factor;
    // A point exactly on an edge counts as inside.
    return x > (int) (size >> 32) + extraX | x < -extraX | y < -extraY
        | y > (int) (size & 0xffffffffL) + extraY;
  }

  public static final Modifier clampToTop(Modifier rp) {
    return rp.then(new BoundNodeElement(noneFilter));
  }

  public static final long positionDelta(PointerInputChange change, boolean ignoreConsumed) {
    long previousPosition = change.previousPosition;
    long delta = Offsets.minus(change.position, previousPosition);
    // Consumed changes report zero movement unless ignoreConsumed is true.
    if (!ignoreConsumed && change.isConsumed()) {
      return 0L;
    }
    return delta;
  }

  public static final Modifier applyDragStartFilter(Modifier rp) {
    return rp.then(new BoundNodeElement(dragStartFilter));
  }
}
