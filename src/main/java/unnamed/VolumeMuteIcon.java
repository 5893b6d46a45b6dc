/*
 * Builds the mute icon's placeholder art on the first call to volumeMute and returns that same
 * cached image on every later call.
 */
package unnamed;

/** The VolumeMute icon: placeholder art (see PlaceholderIcons). */
public final class VolumeMuteIcon {
    private static IconImage cached;

    private VolumeMuteIcon() {
    }

    public static IconImage volumeMute() {
        if (cached == null) {
            cached = PlaceholderIcons.of("Placeholder.VolumeMute", 0xff8e24aaL, 4f, 9f, 10f, 9f, 10f, 15f, 4f, 15f);
        }
        return cached;
    }
}
