// Stands in for Material 3's SwitchTokens: which scheme role each switch part takes, and the
// disabled opacities.
package unnamed;

public final class Tokens {
    /**
     * Scheme roles are plain int indices here, not Material's ColorSchemeKeyTokens enum values.
     */
    static final int SURFACE = 0, ON_SURFACE = 1, ON_PRIMARY_CONTAINER = 2, SURFACE_CONTAINER_HIGHEST = 3, ON_SURFACE_VARIANT = 4;
    public static final int CHECKED_ICON = ON_PRIMARY_CONTAINER;
    public static final int UNCHECKED_ICON = SURFACE_CONTAINER_HIGHEST;
    public static final int DISABLED_CHECKED_THUMB = SURFACE;
    public static final int DISABLED_CHECKED_TRACK = ON_SURFACE;
    public static final int DISABLED_CHECKED_ICON = ON_SURFACE;
    public static final int DISABLED_UNCHECKED_THUMB = ON_SURFACE;
    public static final int DISABLED_UNCHECKED_TRACK = SURFACE_CONTAINER_HIGHEST;
    public static final int DISABLED_UNCHECKED_OUTLINE = ON_SURFACE;
    public static final int DISABLED_UNCHECKED_ICON = SURFACE_CONTAINER_HIGHEST;
    public static final float DISABLED_CHECKED_THUMB_OPACITY = 1f;
    public static final float DISABLED_TRACK_OPACITY = 0.12f;
    public static final float DISABLED_CHECKED_ICON_OPACITY = 0.38f;
    public static final float DISABLED_UNCHECKED_THUMB_OPACITY = 0.38f;
    public static final float DISABLED_UNCHECKED_ICON_OPACITY = 0.38f;

    private Tokens() {
    }
}
