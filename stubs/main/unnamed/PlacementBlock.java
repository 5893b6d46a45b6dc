// Stands in for the placement block of material3's minimum-interactive-size node: places the
// measured child centred in the width x height box.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementBlock implements Function1 {
    private final int width;
    private final Placeable placeable;
    private final int height;

    public PlacementBlock(int width, Placeable placeable, int height) {
        this.width = width;
        this.placeable = placeable;
        this.height = height;
    }

    @Override
    public Object invoke(Object scope) {
        int x = Math.round((width - placeable.width) / 2f), y = Math.round((height - placeable.height) / 2f);
        PlacementScope.place((PlacementScope) scope, placeable, (long) x << 32 | y & 0xffffffffL);
        return Unit.INSTANCE;
    }
}
