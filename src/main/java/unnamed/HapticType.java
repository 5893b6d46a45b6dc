package unnamed;

/** Feedback the viewer asks for; the screen's feedback callback plays it when haptics are on. */
public enum HapticType {
    KEYBOARD_TAP,
    LONG_PRESS,
    GESTURE_START
}
