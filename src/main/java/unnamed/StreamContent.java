/*
 * Builds the stream sheet's body from the current choices it was given, and turns each selection
 * into a callback. Picks are not applied here: the quality, frame-rate and stats callbacks receive
 * the new value, and the sheet shows new values only when rebuilt with them.
 */
package unnamed;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The stream sheet's body: quality, frame rate and the stats row switch. */
public final class StreamContent implements Function3 {
    public final StreamQuality quality;
    public final Function1 onQuality;
    public final ColorScheme colors;
    public final int fps;
    public final Function1 onFps;
    public final boolean showStats;
    public final Function1 onStats;

    public StreamContent(StreamQuality quality, Function1 onQuality, ColorScheme colors, int fps, Function1 onFps, boolean showStats, Function1 onStats) {
        this.quality = quality;
        this.onQuality = onQuality;
        this.colors = colors;
        this.fps = fps;
        this.onFps = onFps;
        this.showStats = showStats;
        this.onStats = onStats;
    }

    @Override
    public final Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        // The composer gets bit 0 and whether bits 0 and 4 of changed differ from 16; when it
        // declines, the body's group is skipped.
        if (!composer.shouldExecute((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        SystemControlScreens.SectionTitle("Quality", composer, 6);
        // The selected index is the quality's ordinal, so the four labels must stay in
        // StreamQuality's entry order; a pick maps back through ENTRIES, so index 2 sends the
        // third entry.
        SystemControlScreens.OptionSelector(Arrays.asList("Auto", "High", "Medium", "Low"), quality.ordinal(),
                index -> onQuality.invoke(StreamQuality.ENTRIES.get((Integer) index)), null, composer, 0);
        SystemControlScreens.SectionTitle("Frame rate", composer, 6);
        // Any fps of 60 or more selects "60 fps", and anything lower, such as 45, shows "30 fps";
        // a pick always sends exactly 60 or 30.
        SystemControlScreens.OptionSelector(Arrays.asList("30 fps", "60 fps"), fps >= 60 ? 1 : 0,
                index -> onFps.invoke((Integer) index == 1 ? 60 : 30), null, composer, 0);
        Modifier row = PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 0.0F, 16.0F, 0.0F, 0.0F, 0);
        Layouts.layout(row, RowLayout.measurePolicy(Arrangements.START, Alignment.CENTER_VERTICALLY, composer, 0), (Function2) (c2, ch) -> {
            Composer rc = (Composer) c2;
            // The label takes the row's spare width through weight 1, which keeps the switch at
            // the row's end.
            DialogSlots.text("Show stats", new WeightModifier(1.0F, true), colors.content,
                    ((TypographySet) rc.consume(TypographyLocals.TYPOGRAPHY)).body, rc);
            // The switch shows showStats and hands each toggle straight to onStats.
            Switches.toggle(showStats, onStats, null, true, SystemControlScreens.switchColors(rc), rc, 0);
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }
}
