package unnamed;

/** Stand-in for CameraX's TagBundle: the frame's tags; the host camera sets none. */
public final class TagBundle {
    public static final TagBundle EMPTY = new TagBundle();
}
