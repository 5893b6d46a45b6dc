/*
 * Shows a loading line until the apps list has entries. After that it lays out one tile per app in
 * a flow row with 8-unit gaps both ways. A single ListItemContent, holding the three window
 * callbacks, builds every tile by index.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The apps sheet's body: the Mac's running apps as tiles, three to a row. */
public final class AppsContent implements Function3 {
    public final ColorScheme colors;
    public final List apps;
    public final Function1 onBringToFront;
    public final Function1 onResize;
    public final Function1 onMove;

    public AppsContent(ColorScheme colors, List apps, Function1 onBringToFront, Function1 onResize, Function1 onMove) {
        this.colors = colors;
        this.apps = apps;
        this.onBringToFront = onBringToFront;
        this.onResize = onResize;
        this.onMove = onMove;
    }

    @Override
    public final Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        // The same skip test as the other sheet lambdas: when Compose reports nothing changed, the
        // earlier output stays and no tiles are rebuilt.
        if (!composer.shouldExecute((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Null and empty are treated alike, so both show the loading text in the muted colour and
        // body style.
        if (apps == null || apps.isEmpty()) {
            DialogSlots.text("Loading the Mac’s apps…", null, colors.mutedContent, ((TypographySet) composer.consume(TypographyLocals.TYPOGRAPHY)).body, composer);
            return Unit.INSTANCE;
        }
        // Made once per composition and called with each index from 0 to size minus 1, so every
        // tile reads from the same list and callbacks.
        ListItemContent items = new ListItemContent(apps, onBringToFront, onResize, onMove);
        FlowRows.flowRow(SizeModifiers.FILL_WIDTH, new SpacedArrangement(8.0F, true, null), new SpacedArrangement(8.0F, true, null), null, 3, 0,
                (Function3) (grid, c2, ch) -> {
                    for (int i = 0; i < apps.size(); i++) {
                        items.invoke(grid, i, c2, 0);
                    }
                    return Unit.INSTANCE;
                }, composer, 0);
        return Unit.INSTANCE;
    }
}
