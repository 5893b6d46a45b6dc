// Stands in for Compose foundation's window-insets padding: WindowInsets.safeDrawing (the system
// bars here), Modifier.windowInsetsPadding, systemBarsPadding and navigationBarsPadding.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InsetPadding {
    private InsetPadding() {
    }

    public static Function1 safeDrawing(Composer composer) {
        return new PointerFilter((byte) 28);
    }

    public static Modifier windowInsetsPadding(Modifier m, InsetSides insets) {
        return m.then(new BoundNodeElement(insets));
    }

    public static Modifier padSystemBars(Modifier m) {
        return m.then(new BoundNodeElement(new PointerFilter((byte) 28)));
    }

    public static Modifier padNavigationBars(Modifier m) {
        return m.then(new BoundNodeElement(new PointerFilter((byte) 29)));
    }
}
