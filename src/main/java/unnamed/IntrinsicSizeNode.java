package unnamed;

public final class IntrinsicSizeNode
    extends IntrinsicBase {

  public IntrinsicSize mode;
  public boolean width;

  @Override
  public final int minIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int w) {
    // Height queries are answered from the child's intrinsic height for w, taking min or max per
    // mode.
    if (mode == IntrinsicSize.Min) {
      return measurable.minIntrinsicHeight(w);
    }
    return measurable.maxIntrinsicHeight(w);
  }

  @Override
  public final long measureHeightConstraint(MeasurableItem measurable, long constraints) {
    int w;
    if (mode == IntrinsicSize.Min) {
      w = measurable.minIntrinsicHeight(Constraints.maxWidth(constraints));
    } else {
      w = measurable.maxIntrinsicHeight(Constraints.maxWidth(constraints));
    }
    // Negative intrinsic heights are clamped to zero.
    if (w < 0) {
      w = 0;
    }
    if (w < 0) {
      Checks.illegalArgument("height must be >= 0");
    }
    // Height is fixed to w; for example, 40 gives min and max 40. The other range spans 0 to
    // Integer.MAX_VALUE.
    return Constraints.constraintsOf(0, Integer.MAX_VALUE, w, w);
  }

  @Override
  public final boolean isMatchParent() {
    return width;
  }

  @Override
  public final int maxIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int w) {
    if (mode == IntrinsicSize.Min) {
      return measurable.minIntrinsicHeight(w);
    }
    return measurable.maxIntrinsicHeight(w);
  }

  public IntrinsicSizeNode(byte l) {
    super(l);
  }
}
