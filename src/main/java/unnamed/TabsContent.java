package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The option selector's tabs: one per option, the selected one in the primary colour. */
public final class TabsContent implements Function2 {
    public final List options;
    public final int selectedIndex;
    public final kotlin.jvm.functions.Function1 onSelect;

    public TabsContent(List options, int selectedIndex, kotlin.jvm.functions.Function1 onSelect) {
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        if (!composer.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ColorScheme colors = (ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME);
        TypographySet type = (TypographySet) composer.consume(TypographyLocals.TYPOGRAPHY);
        for (int i = 0; i < options.size(); i++) {
            int index = i;
            Modifier tab = PaddingModifiers.paddingSymmetric(ClickModifiers.clickable(IdentityModifier.INSTANCE, true, null, new SemanticRole(4),
                    () -> onSelect.invoke(index), 10), 16.0F, 12.0F);
            DialogSlots.text((String) options.get(i), tab, i == selectedIndex ? colors.primary : colors.content, type.label, composer);
        }
        return Unit.INSTANCE;
    }
}
