// Stands in for Material 3's AlertDialog: a modal layer with a rounded card in the middle holding
// the title, the text and the buttons (dismiss, then confirm, at the end). A tap outside the card
// or back calls onDismissRequest.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Dialogs {
    static final long SCRIM = ColorValue.withAlpha(0.32f, ColorValue.BLACK);

    private Dialogs() {
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
     * containerColor, iconContentColor, titleContentColor, textContentColor, properties); the
     * slots other than confirmButton may be null; 0 colours take the defaults.
     */
    public static void alertDialog(ValueProvider onDismiss, Function2 confirm, Modifier modifier, Function2 dismiss, Function2 title,
            Function2 text, Shape shape, long containerColor, long iconColor, long titleColor, long textColor, Object properties,
            Composer composer, int changed) {
        Modifier m = modifier != null ? modifier : IdentityModifier.INSTANCE;
        Shape card = shape != null ? shape : new RoundedShape(28, 0);
        long container = containerColor != 0 && containerColor != ColorValue.UNSPECIFIED ? containerColor : ColorValue.WHITE;
        Layers.layer(composer, 0x446c6f67, BoxLayout.measurePolicy(Alignment.CENTER, false), true, SCRIM, onDismiss, (Function2) (c, ch) -> {
            Composer cc = (Composer) c;
            Modifier box = PaddingModifiers.padding(BackgroundModifiers.background(ClipModifiers.clip(
                    SizeModifiers.widthIn(m, 280f, 560f, 0), card), container, card), 24f);
            Layouts.layout(box, ColumnLayout.measurePolicy(Arrangements.TOP, Alignment.START, cc, 0), (Function2) (c2, ch2) -> {
                Composer col = (Composer) c2;
                slot(col, title, 16f);
                slot(col, text, 24f);
                Layouts.layout(SizeModifiers.FILL_WIDTH, RowLayout.measurePolicy(Arrangements.END, Alignment.CENTER, col, 0),
                        (Function2) (c3, ch3) -> {
                            Composer row = (Composer) c3;
                            row.startReplaceGroup(dismiss != null ? 1 : 0);
                            if (dismiss != null) {
                                dismiss.invoke(row, 0);
                                SpacerView.spacer(row, SizeModifiers.width(IdentityModifier.INSTANCE, 8f));
                            }
                            row.endReplaceGroup();
                            confirm.invoke(row, 0);
                            return null;
                        }, col);
                return null;
            }, cc);
            return null;
        });
    }

    /** A slot in a box with space below, or nothing. */
    static void slot(Composer composer, Function2 content, float below) {
        composer.startReplaceGroup(content != null ? 1 : 0);
        if (content != null) {
            Layouts.layout(PaddingModifiers.padding(IdentityModifier.INSTANCE, 0f, 0f, 0f, below, 0), MeasurePolicy.EMPTY,
                    (Function2) (c, ch) -> content.invoke(c, 0), composer);
        }
        composer.endReplaceGroup();
    }
}
