/*
 * Renders the displays sheet from values captured at construction: one row per listed display, a
 * switch whose state is derived from that list, and two option selectors for the size preset and
 * the side. Every user action leaves through the given Function1 callbacks: onSelect with a
 * display id, onExtend from the switch, onPreset with an ExtendPreset and onSide with a
 * DisplaySide. The sheet keeps no state of its own.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The displays sheet's body: the Mac's displays (a tap streams one), then "Extend" (this phone as
 * a virtual display) with its size preset and side.
 */
public final class DisplaysContent implements Function3 {
    public final boolean multiDisplay;
    public final boolean pending;
    public final ColorScheme colors;
    public final Function1 onExtend;
    public final List displays;
    public final ExtendPreset preset;
    public final Function1 onPreset;
    public final DisplaySide side;
    public final Function1 onSide;
    public final boolean canResize;
    public final Long selectedId;
    public final Function1 onSelect;

    public DisplaysContent(boolean multiDisplay, boolean pending, ColorScheme colors, Function1 onExtend, List displays, ExtendPreset preset,
            Function1 onPreset, DisplaySide side, Function1 onSide, boolean canResize, Long selectedId, Function1 onSelect) {
        this.multiDisplay = multiDisplay;
        this.pending = pending;
        this.colors = colors;
        this.onExtend = onExtend;
        this.displays = displays;
        this.preset = preset;
        this.onPreset = onPreset;
        this.side = side;
        this.onSide = onSide;
        this.canResize = canResize;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        // Skips drawing when the composer reports nothing to redo, keeping the previous output.
        if (!composer.shouldExecute((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TypographySet type = (TypographySet) composer.consume(TypographyLocals.TYPOGRAPHY);
        boolean extended = false;
        for (Object each : displays) {
            DisplayInfo display = (DisplayInfo) each;
            // The switch shows on when any listed display is virtual.
            extended |= display.virtual;
            // With no explicit choice, the main display is highlighted; otherwise only the display
            // whose id equals selectedId is, compared as a number after unboxing.
            boolean selected = selectedId != null ? selectedId == display.id : display.main;
            // Clipping before the background rounds the corners of the highlight, a tint of
            // primary at alpha 0.16 when selected. The padding is added after the click handler,
            // so it lies inside the tappable area.
            Modifier row = PaddingModifiers.paddingSymmetric(ClickModifiers.clickable(BackgroundModifiers.background(
                    ClipModifiers.clip(SizeModifiers.FILL_WIDTH, RoundedShape.MEDIUM), selected ? ColorValue.withAlpha(0.16F, colors.primary) : ColorValue.TRANSPARENT,
                    RoundedShape.RECTANGLE), true, null, new SemanticRole(3), () -> onSelect.invoke(display.id), 10), 16.0F, 12.0F);
            // Sizes are rounded to whole points; a width of 1511.6 and a height of 982 show as
            // "1512 × 982".
            DialogSlots.text(display.name + " · " + Math.round(display.width) + " × " + Math.round(display.height), row,
                    selected ? colors.primary : colors.content, type.body, composer);
        }
        SystemControlScreens.SectionTitle("Extend", composer, 6);
        boolean on = extended;
        Layouts.layout(SizeModifiers.FILL_WIDTH, RowLayout.measurePolicy(Arrangements.START, Alignment.CENTER_VERTICALLY, composer, 0), (Function2) (c2, ch) -> {
            Composer rc = (Composer) c2;
            DialogSlots.text("Use this phone as a second display", new WeightModifier(1.0F, true), colors.content, type.body, rc);
            Switches.toggle(on, onExtend, null, true, SystemControlScreens.switchColors(rc), rc, 0);
            return Unit.INSTANCE;
        }, composer);
        SystemControlScreens.SectionTitle("Size", composer, 6);
        // The label order must follow ExtendPreset.ENTRIES, since the selected index is the
        // preset's ordinal and a tapped index is looked up in that list.
        SystemControlScreens.OptionSelector(Arrays.asList("Compact", "Standard", "Large"), preset.ordinal(),
                index -> onPreset.invoke(ExtendPreset.ENTRIES.get((Integer) index)), null, composer, 0);
        SystemControlScreens.SectionTitle("Side", composer, 6);
        // The labels follow DisplaySide's declaration order, so a tapped index of 1 maps to RIGHT.
        SystemControlScreens.OptionSelector(Arrays.asList("Left", "Right", "Above", "Below"), side.ordinal(),
                index -> onSide.invoke(DisplaySide.values()[(Integer) index]), null, composer, 0);
        return Unit.INSTANCE;
    }
}
