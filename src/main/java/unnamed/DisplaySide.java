package unnamed;

import java.util.Locale;

/** Where an extended (virtual) display sits next to the main one. */
public enum DisplaySide {
    LEFT,
    RIGHT,
    ABOVE,
    BELOW;

    public static final DisplaySide DEFAULT = RIGHT;

    public final String key() {
        return name().toLowerCase(Locale.ROOT);
    }

    /** The side with this key, or null. */
    public static DisplaySide fromKey(String key) {
        for (DisplaySide side : values()) {
            if (side.key().equals(key)) {
                return side;
            }
        }
        return null;
    }
}
