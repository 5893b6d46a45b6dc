// Stands in for Compose UI's PointerType.toString (the pointer type is an int: 0 Unknown, 1 Touch, 2 Mouse, 3 Stylus, 4 Eraser).
package unnamed;

public final class PointerTypes {
    private PointerTypes() {
    }

    public static String format(int type) {
        switch (type) {
            case 1: return "Touch";
            case 2: return "Mouse";
            case 3: return "Stylus";
            case 4: return "Eraser";
            default: return "Unknown";
        }
    }
}
