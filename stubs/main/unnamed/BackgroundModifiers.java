// Stands in for Compose foundation's background(color, shape).
package unnamed;

public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    public static Modifier background(Modifier m, long color, Shape shape) {
        return m.then(new BackgroundElement(color, null, shape, 1f));
    }
}
