// Stands in for Material 3's SnackbarHost and Snackbar: the host shows its state's current message
// through the snackbar content it is given.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SnackbarHosts {
    private SnackbarHosts() {
    }

    /** SnackbarHost(hostState, modifier, snackbar(ShownMessage)). */
    public static void host(MessageHost state, Modifier modifier, Function3 snackbar, Composer composer, int changed) {
        ShownMessage message = state.current.getValue();
        Layouts.layout(modifier != null ? modifier : IdentityModifier.INSTANCE, BoxLayout.measurePolicy(Alignment.CENTER, false),
                (Function2) (c, ch) -> {
                    Composer box = (Composer) c;
                    box.startReplaceGroup(message != null ? 1 : 0);
                    if (message != null) {
                        snackbar.invoke(message, box, 0);
                    }
                    box.endReplaceGroup();
                    return null;
                }, composer);
    }

    /** Snackbar(data): the message in white on a dark rounded box, padded 16×14 dp. */
    public static void snackbar(ShownMessage data, Modifier modifier, Composer composer, int changed) {
        Modifier m = PaddingModifiers.paddingSymmetric(BackgroundModifiers.background(SizeModifiers.widthIn(
                modifier != null ? modifier : IdentityModifier.INSTANCE, 0f, 600f, 1), ColorValue.fromArgb(0xff322f35L),
                new RoundedShape(4, 0)), 16f, 14f);
        Layouts.layout(m, MeasurePolicy.EMPTY, (Function2) (c, ch) -> {
            TextLabel.text(data.visuals.message, null, ColorValue.fromArgb(0xfff5eff7L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, (Composer) c, 0, 0, 0x3fffa);
            return null;
        }, composer);
    }

    /**
     * Snackbar(data, modifier, shape, containerColor, contentColor, actionColor, actionContentColor,
     * dismissActionContentColor) as its restart lambda (SnackbarRestart) calls it: drawn as the plain one.
     */
    public static void snackbar(ShownMessage data, Modifier modifier, Shape shape, long containerColor, long contentColor, long actionColor,
            long actionContentColor, long dismissActionContentColor, Composer composer, int changed, int defaults) {
        snackbar(data, modifier, composer, changed);
    }
}
