// Stands in for the insets pickers of SwipeUtil's other window-insets paddings: kind 29 the
// navigation bars, kind 28 all system bars.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PointerFilter implements Function1 {
    public final byte kind;

    public PointerFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object owner) {
        return kind == 29 ? ((WindowInsetsHolder) owner).navigationBars() : ((WindowInsetsHolder) owner).systemBars();
    }
}
