package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A session sheet's body (kind 0): its title over its content, padded, scrolling when tall. Kind
 * 26: the remote screen's exit dialog title, naming the Mac.
 */
public final class TitleContent implements Function2, Function3 {
    public final String title;
    public final ComposableLambda content;
    public final byte kind;

    public TitleContent(String title, ComposableLambda content, byte kind) {
        this.title = title;
        this.content = content;
        this.kind = kind;
    }

    public TitleContent(HostInfo device, byte kind) {
        this("Disconnect from " + (device != null ? device.name : "your Mac") + "?", null, kind);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return new DialogTextContent(title, (byte) 0).invoke(composer, changed);
    }

    @Override
    public final Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        if (!composer.shouldExecute((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ColorScheme colors = (ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME);
        TypographySet type = (TypographySet) composer.consume(TypographyLocals.TYPOGRAPHY);
        Modifier body = Scrolling.verticalScroll(PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 20.0F, 4.0F, 20.0F, 24.0F, 0),
                Scrolling.rememberScrollState(composer), true);
        MeasurePolicy column = ColumnLayout.measurePolicy(Arrangements.TOP, Alignment.START, composer, 0);
        Layouts.layout(body, column, (Function2) (c2, ch) -> {
            DialogSlots.text(title, null, colors.content, type.heading, (Composer) c2);
            // The column's policy is the content's scope (ColumnScope).
            content.invoke(column, c2, 0);
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }
}
