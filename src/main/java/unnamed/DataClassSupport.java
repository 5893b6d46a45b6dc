package unnamed;

/**
 * Helpers of the generated hashCode and toString: hash steps (the running hash plus a field's hash,
 * times the factor) and string building.
 */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static int hashFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int hashInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int hashBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int hashLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static StringBuilder builderOf(String a, float b, String c, float d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String concat(String s, int value) {
        return s + value;
    }

    public static String formatString(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
