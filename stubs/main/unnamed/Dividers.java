// Stands in for Material 3's HorizontalDivider: a full-width line of the given thickness.
package unnamed;

public final class Dividers {
    private Dividers() {
    }

    public static void horizontal(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        BoxLayout.box(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.FILL_WIDTH.then(modifier), thickness), color,
                RoundedShape.RECTANGLE), composer, 0);
    }
}
