package unnamed;

/** The remote screen's switch cases for each OverlayPanel, by ordinal. */
public final class PanelSwitchMap {
    public static final int[] PANELS = {5, 6, 7, 8, 9};

    private PanelSwitchMap() {
    }
}
