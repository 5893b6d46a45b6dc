package unnamed;

import java.io.Serializable;
import kotlin.collections.ArraysKt;

/**
 * Holds four edge transforms. Kind 1 wraps one named ruler set, and kind 0 combines an array of
 * child rulers.
 */
public final class RectRulers {
  public final byte kind;
  public final Serializable payload;
  public final FloatBitTransform left;
  public final FloatBitTransform top;
  public final FloatBitTransform right;
  public final FloatBitTransform bottom;

  /**
   * Named rulers have no source transform. Left and right are vertical rulers (mode 1), top and
   * bottom horizontal ones (mode 0).
   */
  public RectRulers(String name) {
    this.kind = 1;
    this.payload = name;
    this.left = new FloatBitTransform(null, (byte) 1);
    this.top = new FloatBitTransform(null, (byte) 0);
    this.right = new FloatBitTransform(null, (byte) 1);
    this.bottom = new FloatBitTransform(null, (byte) 0);
  }

  @Override
  public final String toString() {
    // Kind 0 prints its children inside innermostOf(...). Any other kind prints the name inside
    // RectRulers(...).
    return this.kind == 0 ?
        ArraysKt.joinToString(
            ((RectRulers[]) this.payload),
            ", ", "innermostOf(", ")", -1, "...", null
        )
        :
        DataClassSupport.formatString(
            "RectRulers(",
            ((String) this.payload),
            ")"
        );
  }

  // Combines the given rulers: each edge is merged from the matching edge of every child.
  public RectRulers(RectRulers[] rulers) {
    this.kind = 0;
    this.payload = rulers;
    int length = rulers.length;
    // An empty child array yields empty merge inputs, so no child is required.
    FloatBitTransform[] lefts = new FloatBitTransform[length];
    for (int i = 0; i < length; i++) {
      lefts[i] = ((RectRulers[]) this.payload)[i].getLeft();
    }
    // Every edge merges through MergeTransform (1: the largest child value for left and top, 0: the
    // smallest for right and bottom). Each edge must gather from the same getter on every child.
    MergeTransform leftMerge = new MergeTransform(lefts, (byte) 1);
    this.left = new FloatBitTransform(leftMerge, (byte) 1);
    int length1 = ((RectRulers[]) this.payload).length;
    FloatBitTransform[] tops = new FloatBitTransform[length1];
    for (int i = 0; i < length1; i++) {
      tops[i] = ((RectRulers[]) this.payload)[i].getTop();
    }
    this.top = new FloatBitTransform(new MergeTransform(tops, (byte) 1), (byte) 0);
    int length2 = ((RectRulers[]) this.payload).length;
    FloatBitTransform[] rights = new FloatBitTransform[length2];
    for (int i = 0; i < length2; i++) {
      rights[i] = ((RectRulers[]) this.payload)[i].getRight();
    }
    MergeTransform rightMerge = new MergeTransform(rights, (byte) 0);
    this.right = new FloatBitTransform(rightMerge, (byte) 1);
    int length3 = ((RectRulers[]) this.payload).length;
    FloatBitTransform[] bottoms = new FloatBitTransform[length3];
    for (int i = 0; i < length3; i++) {
      bottoms[i] = ((RectRulers[]) this.payload)[i].getBottom();
    }
    this.bottom = new FloatBitTransform(new MergeTransform(bottoms, (byte) 0), (byte) 0);
  }

  public final FloatBitTransform getBottom() {
    return this.bottom;
  }

  public final FloatBitTransform getLeft() {
    return this.left;
  }

  public final FloatBitTransform getRight() {
    return this.right;
  }

  public final FloatBitTransform getTop() {
    return this.top;
  }
}
