package unnamed;

/** How touches drive the Mac's pointer. */
public enum InputMode {
    TOUCH,
    TRACKPAD
}
