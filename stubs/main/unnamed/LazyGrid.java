// Stands in for Compose foundation's LazyVerticalGrid with GridCells.Fixed(columns): every item is
// composed (nothing is lazy here), in rows of that many equal cells with the given spacing.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LazyGrid {
    private LazyGrid() {
    }

    /** LazyVerticalGrid(modifier, state, columns, arrangement, alignment, padding, reverse, fling, content); the other slots are unused. */
    public static void verticalGrid(Modifier modifier, Object state, int columns, Arrangement spacing, Alignment alignment, Object padding,
            boolean reverse, Object fling, Function1 content, Composer composer, int changed, int mask) {
        Scope scope = new Scope();
        content.invoke(scope);
        FlowRows.flowRow(modifier != null ? modifier : SizeModifiers.FILL_WIDTH, spacing, spacing, alignment, columns, 0, (Function3) (s, c, ch) -> {
            for (Function2 item : scope.items) {
                Layouts.layout(new WeightModifier(1.0F, true), BoxLayout.measurePolicy(Alignment.TOP_START, false), item, (Composer) c);
            }
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /** LazyGridScope: item(content). */
    public static final class Scope {
        final List<Function2> items = new ArrayList<>();

        public void item(Function2 content) {
            items.add(content);
        }
    }
}
