// Stands in for Compose UI's Path() factory.
package unnamed;

public final class Paths {
    private Paths() {
    }

    public static AndroidPath create() {
        return new AndroidPath();
    }
}
