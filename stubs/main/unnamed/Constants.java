// Stands in for the ML Kit logging constant that BackgroundTask reads (the default value, 0).
package unnamed;

public final class Constants {
    public static final int DEFAULT_VALUE = 0;

    private Constants() {
    }
}
