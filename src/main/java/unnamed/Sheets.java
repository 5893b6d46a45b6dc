package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The app's bottom sheet: a modal sheet (Surfaces.sheet) with a title above its content, padded 24 dp. */
public final class Sheets {
    private Sheets() {
    }

    /** expanded: open fully at once (the sheet stand-in always does). */
    public static void sheet(String title, ValueProvider onDismiss, boolean expanded, Function3 content, Composer composer, int changed,
            int defaults) {
        ColorScheme colors = (ColorScheme) composer.consume(ThemeDefaults.TEXT_STYLE);
        Surfaces.sheet(onDismiss, null, Surfaces.rememberScrollState(composer, 0, 0), 0f, true, null, colors.surface, 0L, 0L, null, null,
                null, (Function3) (scope, c, ch) -> {
                    Composer cc = (Composer) c;
                    Layouts.layout(PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 24f),
                            ColumnLayout.measurePolicy(Arrangements.TOP, Alignment.START, cc, 0), (Function2) (c2, ch2) -> {
                                TypographySet type = (TypographySet) cc.consume(TypographyLocals.TYPOGRAPHY);
                                TextLabel.text(title, null, colors.content, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.title, cc, 0, 0,
                                        131066);
                                SpacerView.spacer(cc, SizeModifiers.height(IdentityModifier.INSTANCE, 16f));
                                content.invoke(scope, cc, 0);
                                return Unit.INSTANCE;
                            }, cc);
                    return Unit.INSTANCE;
                }, composer, 0);
    }
}
