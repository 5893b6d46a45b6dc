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
  public final FloatBitTransform startOffset;
  public final FloatBitTransform endAxis;
  public final FloatBitTransform startAxis;
  public final FloatBitTransform endOffset;

  /**
   * Named rulers have no source transform. Start edges use mode 1 and end edges use mode 0.
   */
  public RectRulers(String name) {
    this.kind = 1;
    this.payload = name;
    this.startOffset = new FloatBitTransform(null, (byte) 1);
    this.endAxis = new FloatBitTransform(null, (byte) 0);
    this.startAxis = new FloatBitTransform(null, (byte) 1);
    this.endOffset = new FloatBitTransform(null, (byte) 0);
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
    FloatBitTransform[] startOffsets = new FloatBitTransform[length];
    for (int i = 0; i < length; i++) {
      startOffsets[i] = ((RectRulers[]) this.payload)[i].getStartOffset();
    }
    // Every edge merges through MergeTransform (1: the largest child value, 0: the smallest), the
    // start edges and the end edges alike. Each edge must gather from the same getter on every child.
    MergeTransform startMerge = new MergeTransform(startOffsets, (byte) 1);
    this.startOffset = new FloatBitTransform(startMerge, (byte) 1);
    int length1 = ((RectRulers[]) this.payload).length;
    FloatBitTransform[] endAxes = new FloatBitTransform[length1];
    for (int i = 0; i < length1; i++) {
      endAxes[i] = ((RectRulers[]) this.payload)[i].getEndAxis();
    }
    this.endAxis = new FloatBitTransform(new MergeTransform(endAxes, (byte) 1), (byte) 0);
    int length2 = ((RectRulers[]) this.payload).length;
    FloatBitTransform[] startAxes = new FloatBitTransform[length2];
    for (int i = 0; i < length2; i++) {
      startAxes[i] = ((RectRulers[]) this.payload)[i].getStartAxis();
    }
    MergeTransform startAxisMerge = new MergeTransform(startAxes, (byte) 0);
    this.startAxis = new FloatBitTransform(startAxisMerge, (byte) 1);
    int length3 = ((RectRulers[]) this.payload).length;
    FloatBitTransform[] endOffsets = new FloatBitTransform[length3];
    for (int i = 0; i < length3; i++) {
      endOffsets[i] = ((RectRulers[]) this.payload)[i].getEndOffset();
    }
    this.endOffset = new FloatBitTransform(new MergeTransform(endOffsets, (byte) 0), (byte) 0);
  }

  public final FloatBitTransform getEndOffset() {
    return this.endOffset;
  }

  public final FloatBitTransform getStartOffset() {
    return this.startOffset;
  }

  public final FloatBitTransform getStartAxis() {
    return this.startAxis;
  }

  public final FloatBitTransform getEndAxis() {
    return this.endAxis;
  }
}
