package unnamed;

/** The sheet the controls overlay has open on the remote screen. */
public enum OverlayPanel {
    STREAM,
    DISPLAYS,
    MAC_CONTROLS,
    APPS,
    CLIPBOARD
}
