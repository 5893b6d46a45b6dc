package unnamed;

/** A Mac media, volume or brightness key: the "Media", "Volume" and "Brightness" controls. */
public enum MediaKey {
    PREVIOUS,
    PLAY_PAUSE,
    NEXT,
    VOLUME_DOWN,
    MUTE,
    VOLUME_UP,
    BRIGHTNESS_DOWN,
    BRIGHTNESS_UP
}
