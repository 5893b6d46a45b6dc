package unnamed;

public final class IntrinsicSizeNode
    extends IntrinsicSizeModifier {

  public IntrinsicSize mode;
  public boolean width;

  @Override
  public final int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
    // Height queries are answered from the child's intrinsic height for width, taking min or max per
    // mode.
    if (mode == IntrinsicSize.Min) {
      return measurable.minIntrinsicHeight(width);
    }
    return measurable.maxIntrinsicHeight(width);
  }

  @Override
  public final long measureHeightConstraint(Measurable measurable, long constraints) {
    int height;
    if (mode == IntrinsicSize.Min) {
      height = measurable.minIntrinsicHeight(Constraints.maxWidth(constraints));
    } else {
      height = measurable.maxIntrinsicHeight(Constraints.maxWidth(constraints));
    }
    // Negative intrinsic heights are clamped to zero.
    if (height < 0) {
      height = 0;
    }
    if (height < 0) {
      Checks.illegalArgument("height must be >= 0");
    }
    // Height is fixed to the intrinsic height; for example, 40 gives min and max 40. The other range spans 0 to
    // Integer.MAX_VALUE.
    return Constraints.constraintsOf(0, Integer.MAX_VALUE, height, height);
  }

  @Override
  public final boolean isMatchParent() {
    return width;
  }

  @Override
  public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
    if (mode == IntrinsicSize.Min) {
      return measurable.minIntrinsicHeight(width);
    }
    return measurable.maxIntrinsicHeight(width);
  }

  public IntrinsicSizeNode(byte kind) {
    super(kind);
  }
}
