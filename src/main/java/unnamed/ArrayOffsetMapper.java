/*
 * Places each non-null LayoutNode from one of two item arrays held by an ArrayOffsets, and is used
 * as a one-argument function over a PlacementScope. The kind byte fixed at construction picks the
 * array and its bounds: 0 reads the secondary items, width and height, and any other value reads
 * the primary ones. Each item's size and the bounds are packed into longs, and their difference is
 * halved and scaled by 1 + -1. The unpacked x and y then go to PlacementScope.place. Every call
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ArrayOffsetMapper extends Lambda implements Function1 {

    public final byte kind;
    public final ArrayOffsets offsets;

    public ArrayOffsetMapper(ArrayOffsets offsets, byte kind) {
        super(1);
        this.kind = kind;
        this.offsets = offsets;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int index = 0;
        ArrayOffsets layout = this.offsets;
        switch (kind) {
            case 0:
                {
                    PlacementScope placer = (PlacementScope) value;
                    LayoutNode[] items = layout.secondaryItems;
                    int width = layout.secondaryWidth;
                    int height = layout.secondaryHeight;
                    int length = items.length;
                    for (; index < length; index++) {
                        LayoutNode item = items[index];
                        if (item != null) {
                            // Width goes in the high 32 bits and height in the low 32 bits. The
                            // mask stops a negative height from filling the high half.
                            long itemSize = (long) item.width << 32 | item.height & 0xffffffffL;
                            long bounds = (long) width << 32 | height & 0xffffffffL;
                            // The factor 1.0F + -1.0F is 0, so both offsets round to 0. For bounds
                            // 100 wide and an item 40 wide, (100 - 40) / 2 = 30, and 30 times 0
                            // gives x = 0, so every item lands at (0, 0).
                            long offset = (long) Math.round((1.0F + -1.0F) * (((int) (bounds >> 32) - (int) (itemSize >> 32)) / 2.0F))
                                    << 32 | Math.round((1.0F + -1.0F)
                                    * (((int) (bounds & 0xffffffffL) - (int) (itemSize & 0xffffffffL)) / 2.0F)) & 0xffffffffL;
                            PlacementScope.place(placer, item, (int) (offset >> 32), (int) (offset & 0xffffffffL));
                        }
                    }
                    return unit;
                }
            default:
                {
                    PlacementScope placer = (PlacementScope) value;
                    LayoutNode[] items = layout.primaryItems;
                    int width = layout.primaryWidth;
                    int height = layout.primaryHeight;
                    int length = items.length;
                    for (; index < length; index++) {
                        LayoutNode item = items[index];
                        if (item != null) {
                            long itemSize = (long) item.width << 32 | item.height & 0xffffffffL;
                            // Same packing and centring as the kind-0 branch, with the operands
                            // written in the other order, so the offsets are again 0.
                            long bounds = height & 0xffffffffL | (long) width << 32;
                            int x = Math.round((1.0F + -1.0F) * (((int) (bounds >> 32) - (int) (itemSize >> 32)) / 2.0F));
                            long offset = Math.round((1.0F + -1.0F)
                                    * (((int) (bounds & 0xffffffffL) - (int) (itemSize & 0xffffffffL)) / 2.0F)) & 0xffffffffL
                                    | (long) x << 32;
                            PlacementScope.place(placer, item, (int) (offset >> 32), (int) (offset & 0xffffffffL));
                        }
                    }
                    return unit;
                }
        }
    }

}
