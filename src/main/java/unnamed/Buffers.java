package unnamed;

public abstract class Buffers {
  /**
   * Shared instance with zero capacity: both backing arrays have length zero.
   */
  public static final BufferArray EMPTY_BUFFER = new BufferArray(0, new long[0], new Object[0]);
}
