/*
 * Places one of the owner node's two placeables when called with a PlacementScope, then returns
 * Unit. Mode 0 places lastEnd against endValue, and any other mode places lastStart against
 * startValue. Sizes and offsets are packed as two ints in a long, with width or x in the high 32
 * bits and height or y in the low 32.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CoordinateAdjuster extends Lambda implements Function1 {
    public final byte mode;
    public final AnimatedContentSizeNode owner;

    public CoordinateAdjuster(AnimatedContentSizeNode owner, byte mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        AnimatedContentSizeNode node;
        PlacementScope placer = (PlacementScope) input;
        Placeable placeable;
        long size;
        int offsetX;
        int offsetY;
        switch (mode) {
            case 0: {
                node = this.owner;
                placeable = node.lastEnd;
                long endValue = node.endValue;
                // width in the high 32 bits, height in the low 32 bits
                size = (long) placeable.width << 32 | placeable.height & 0xffffffffL;

                // Each offset is the centring gap (target minus placeable size, halved) times 1 +
                // -1, which is zero; for a target 100 wide and a placeable 60 wide, the gap of 20
                // becomes 0, so the placeable goes at the origin.
                offsetX = Math.round((1.0F + -1.0F) * (((int) (endValue >> 32) - (int) (size >> 32)) / 2.0F));
                offsetY = Math.round((1.0F + -1.0F) * (((int) (endValue & 0xffffffffL) - (int) (size & 0xffffffffL)) / 2.0F));
                PlacementScope.place(placer, placeable, (long) offsetX << 32 | offsetY & 0xffffffffL);
                return unit;
            }
            case 1:
            // Any mode other than 0 takes this branch.
            default: {
                node = this.owner;
                placeable = node.lastStart;
                long startValue = node.startValue;
                // Same packing as mode 0 with the operands swapped.
                size = placeable.height & 0xffffffffL | (long) placeable.width << 32;

                offsetX = Math.round((1.0F + -1.0F) * (((int) (startValue >> 32) - (int) (size >> 32)) / 2.0F));
                offsetY = Math.round((1.0F + -1.0F) * (((int) (startValue & 0xffffffffL) - (int) (size & 0xffffffffL)) / 2.0F));
                PlacementScope.place(placer, placeable, (long) offsetX << 32 | offsetY & 0xffffffffL);
                return unit;
            }
        }
    }
}
