/*
 * Immutable record of one contact: its id, x and y, pressed flag, and timestamp. Equality and
 * hashing cover all five fields. copy keeps the id, takes new coordinates, and picks down and time
 * from the mask or the arguments.
 */
package unnamed;

/**
 * One touch contact point.
 */
public final class TouchSpot {
  public final long id;
  public final float x;
  public final float y;
  public final boolean down;
  public final long at;

  // Bit 8 of the mask keeps the current "down" flag, bit 16 keeps the current time.
  public static TouchSpot copy(TouchSpot spot, float x, float y, long at, int mask) {
    long id = spot.id;
    // When bit 8 is clear, down becomes false rather than the old value. Mask 16 keeps the old
    // time with down false, and mask 24 keeps both.
    boolean down = (mask & 8) != 0 ? spot.down : false;
    long time = (mask & 16) != 0 ? spot.at : at;
    return new TouchSpot(
        id,
        x,
        y,
        down,
        time
    );
  }

  public TouchSpot(long id, float x, float y, boolean down, long at) {
    this.id = id;
    this.x = x;
    this.y = y;
    this.down = down;
    this.at = at;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof TouchSpot)) {
      return false;
    }

    TouchSpot other = (TouchSpot) o;
    if (this.id != other.id) {
      return false;
    }

    // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0.
    if (Float.compare(this.x, other.x) != 0) {
      return false;
    }

    if (Float.compare(this.y, other.y) != 0) {
      return false;
    }

    if (this.down != other.down) {
      return false;
    }
    return this.at == other.at;
  }

  @Override
  public final int hashCode() {
    // The hash folds id, x, y and down in that order with factor 31, then adds the hash of at.
    int result = Long.hashCode(this.id) * 31;
    int withX = DataClassSupport.hashFloat(this.x, result, 31);
    int withDown = DataClassSupport.hashBoolean(DataClassSupport.hashFloat(this.y, withX, 31), 31, this.down);
    return Long.hashCode(this.at) + withDown;
  }

  @Override
  public final String toString() {
    return "TouchSpot(id=" +
        this.id +
        ", " +
        "x=" +
        this.x +
        ", " +
        "y=" +
        this.y +
        ", " +
        "down" +
        "=" +
        this.down +
        ", " +
        "at=" +
        this.at +
        ")";
  }
}
