/*
 * Provides helpers over PointerInputChange. Press and release tests compare the previousPressed
 * and pressed flags, either honouring or ignoring consumption. The movement delta drops to zero
 * for consumed changes, and a bounds test reads packed float coordinates. Three modifiers attach
 * padding nodes built from shared filter instances.
 */
package unnamed;

public abstract class SwipeUtil {
  /**
   * Each padding modifier below wraps the same shared filter instance instead of creating a new
   * one on each call.
   */
  public static final PointerFilter systemBarsInsets = new PointerFilter((byte) 28);
  public static final PointerFilter navigationBarsInsets = new PointerFilter((byte) 29);
  public static final NoneFilter statusBarsInsets = new NoneFilter();

  /**
   * This is true only on the step where pressed goes from false to true and the change is not
   * already consumed.
   */
  public static final boolean changedToDown(PointerInputChange change) {
    return !change.isConsumed() && !change.previousPressed && change.pressed;
  }

  public static final boolean changedToDownIgnoreConsumed(PointerInputChange change) {
    // Unlike changedToDown, this ignores whether the change is consumed. The same holds for
    // changedToUpIgnoreConsumed.
    return !change.previousPressed && change.pressed;
  }

  public static final boolean changedToUp(PointerInputChange change) {
    return !change.isConsumed() && change.previousPressed && !change.pressed;
  }

  public static final boolean changedToUpIgnoreConsumed(PointerInputChange change) {
    return change.previousPressed && !change.pressed;
  }

  public static final Modifier navigationBarsPadding(Modifier modifier) {
    return modifier.then(new BoundNodeElement(navigationBarsInsets));
  }

  // Type 1 pointers get the padding added around the bounds; others are checked against the bounds alone.
  public static final boolean isOutOfBounds(PointerInputChange change, long size, long padding) {
    int usePadding = change.type == 1 ? 1 : 0;
    long position = change.position;
    // Position and padding pack two float bit patterns, x in the high 32 bits and y in the low 32.
    // Size packs two ints in the same layout.
    float x = Float.intBitsToFloat((int) (position >> 32));
    float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
    float paddingX = Float.intBitsToFloat((int) (padding >> 32));
    float factor = usePadding;
    float extraX = paddingX * factor;
    float extraY = Float.intBitsToFloat((int) (padding & 0xffffffffL)) * factor;
    // Take a size of 100x50 and padding (10,5). For a type 1 pointer, x=105 is inside because 105
    // is not above 110. For any other type the padding factor is 0, so the same x is out.
    return x > (int) (size >> 32) + extraX | x < -extraX | y < -extraY
        | y > (int) (size & 0xffffffffL) + extraY;
  }

  public static final Modifier statusBarsPadding(Modifier modifier) {
    return modifier.then(new BoundNodeElement(statusBarsInsets));
  }

  public static final long positionChangeInternal(PointerInputChange change, boolean ignoreConsumed) {
    long previousPosition = change.previousPosition;
    long delta = Offsets.minus(change.position, previousPosition);
    // The delta is computed first but is reported as zero when the change is consumed, unless
    // ignoreConsumed is set.
    if (!ignoreConsumed && change.isConsumed()) {
      return 0L;
    }
    return delta;
  }

  public static final Modifier systemBarsPadding(Modifier modifier) {
    return modifier.then(new BoundNodeElement(systemBarsInsets));
  }
}
