// Stands in for Compose foundation's WindowInsets.only(sides): the sides of insets that mask keeps
// (WindowInsetsSides: Start 9, End 6, Top 16, Bottom 32; left to right).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InsetSides implements Function1 {
    public final Function1 insets;
    public final int sides;

    public InsetSides(Function1 insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }

    @Override
    public Object invoke(Object owner) {
        BoundValue v = (BoundValue) insets.invoke(owner);
        return new BoundValue((sides & 8) != 0 ? v.left : 0, (sides & 16) != 0 ? v.top : 0, (sides & 4) != 0 ? v.right : 0, (sides & 32) != 0 ? v.bottom : 0);
    }
}
