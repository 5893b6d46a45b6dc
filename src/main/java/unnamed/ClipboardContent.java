package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The clipboard sheet's body. Stands for ComposeLambda's default kind until ComposeLambda builds:
 * then ClipboardSection builds new ComposeLambda(colors, send, get, (byte) 7) and this class goes.
 */
public final class ClipboardContent implements Function3 {
    public final ColorScheme colors;
    public final ValueProvider send;
    public final ValueProvider get;

    public ClipboardContent(ColorScheme colors, ValueProvider send, ValueProvider get) {
        this.colors = colors;
        this.send = send;
        this.get = get;
    }

    @Override
    public final Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        if (!composer.shouldExecute((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TypographySet type = (TypographySet) composer.consume(TypographyLocals.TYPOGRAPHY);
        DialogSlots.text("Move text between this phone and your Mac.", PaddingModifiers.padding(IdentityModifier.INSTANCE, 0.0F, 8.0F, 0.0F, 12.0F, 0),
                colors.mutedContent, type.body, composer);
        button("Send phone clipboard to Mac", send, type, composer);
        button("Get Mac clipboard", get, type, composer);
        return Unit.INSTANCE;
    }

    private void button(String label, ValueProvider onClick, TypographySet type, Composer composer) {
        ButtonRow.textButton(onClick, SizeModifiers.FILL_WIDTH, false, null, null, null, (Function3) (scope, c, ch) -> {
            DialogSlots.text(label, null, colors.primary, type.body, (Composer) c);
            return Unit.INSTANCE;
        }, composer, 0, 4);
    }
}
