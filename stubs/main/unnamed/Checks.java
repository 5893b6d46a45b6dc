package unnamed;

/** Stand-in for Play services' Preconditions. */
public final class Checks {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static void notNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkArgument(String message, boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Compose's requirePrecondition failure. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
