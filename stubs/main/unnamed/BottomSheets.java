// Stands in for Material 3's ModalBottomSheet and rememberModalBottomSheetState: a modal layer with
// the sheet at the bottom, full width up to its maximum, over a scrim; a tap on the scrim or back
// calls onDismissRequest. It shows expanded at once (no drag, no slide).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BottomSheets {
    private BottomSheets() {
    }

    public static SheetState rememberModalBottomSheetState(Composer composer, int changed, int mask) {
        Object value = composer.rememberedValue();
        if (value == EmptyMarker.EMPTY) {
            value = new SheetState();
            composer.updateRememberedValue(value);
        }
        return (SheetState) value;
    }

    /**
     * ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled,
     * shape, containerColor, contentColor, scrimColor, dragHandle, contentWindowInsets, properties,
     * content(ColumnScope)); 0 sizes and colours take the defaults (640 dp, white, 32% black).
     */
    public static void sheet(ValueProvider onDismiss, Modifier modifier, SheetState state, float maxWidth, boolean gesturesEnabled,
            Shape shape, long containerColor, long contentColor, long scrimColor, Object dragHandle, Object insets, ModalBottomSheetProperties properties,
            Function3 content, Composer composer, int changed) {
        Modifier m = modifier != null ? modifier : IdentityModifier.INSTANCE;
        Shape card = shape != null ? shape : RoundedShape.LARGE;
        long container = containerColor != 0 && containerColor != ColorValue.UNSPECIFIED ? containerColor : ColorValue.WHITE;
        long scrim = scrimColor != 0 && scrimColor != ColorValue.UNSPECIFIED ? scrimColor : Dialogs.SCRIM;
        Modifier box = BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.widthIn(
                SizeModifiers.FILL_WIDTH.then(m), 0f, maxWidth > 0 ? maxWidth : 640f, 0), card), container, card);
        Layers.layer(composer, 0x53686565, BoxLayout.measurePolicy(new Alignment(0, 1), false), true, scrim, onDismiss,
                (Function2) (c, ch) -> {
                    Layouts.layout(box, ColumnLayout.measurePolicy(Arrangements.TOP, Alignment.START, (Composer) c, 0),
                            (Function2) (c2, ch2) -> content.invoke(LayoutScope.INSTANCE, c2, 6), (Composer) c);
                    return null;
                });
    }
}
