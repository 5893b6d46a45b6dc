package unnamed;

/** The camera icon of the scan screen's camera-access card: placeholder art (see PlaceholderIcons). */
public final class CameraIcons {
    private static IconImage cached;

    private CameraIcons() {
    }

    public static IconImage camera() {
        if (cached == null) {
            cached = PlaceholderIcons.of("Placeholder.Camera", 0xff8e24aaL, 2f, 7f, 7f, 7f, 9f, 4f, 15f, 4f, 17f, 7f, 22f, 7f, 22f, 20f, 2f, 20f);
        }
        return cached;
    }
}
