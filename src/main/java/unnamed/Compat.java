package unnamed;

/** Hash steps of the generated equals/hashCode (the running hash plus a field's hash, times the factor); string concatenation. */
public final class Compat {
    private Compat() {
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

    public static String concat(String s, int value) {
        return s + value;
    }

    public static String formatString(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
