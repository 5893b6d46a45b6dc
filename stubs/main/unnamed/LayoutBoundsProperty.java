// Stands in for Compose UI's read of the "show layout bounds" developer setting: the system
// property debug.layout through android.os.SystemProperties, looked up by reflection once.
package unnamed;

public final class LayoutBoundsProperty {
    private LayoutBoundsProperty() {
    }

    public static boolean read() {
        try {
            if (ComposeView.cachedClass == null) {
                ComposeView.cachedClass = Class.forName("android.os.SystemProperties");
            }
            Object value = ComposeView.cachedClass.getDeclaredMethod("getBoolean", String.class, boolean.class).invoke(null, "debug.layout", false);
            return Boolean.TRUE.equals(value);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
