package unnamed;

/**
 * What the remote screen shows and how: the picture's zoom and pan, the input mode, the stats row,
 * the controls' pinning, size and opacity, haptics, stream quality and frame rate, and the scroll
 * direction. The saved settings give the start values; zoom, pan and mode change during a session.
 */
public final class ViewerState {
    public final float zoomLevel;
    public final PanOffset panOffset;
    public final InputMode pointerMode;
    public final boolean syncEnabled;
    public final boolean showStats;
    public final boolean controlsPinned;
    public final float landscapeControlSize;
    public final float portraitControlSize;
    public final float landscapeControlOpacity;
    public final float portraitControlOpacity;
    public final boolean hapticsEnabled;
    public final StreamQuality quality;
    public final int frameRate;
    public final ScrollDirection scrollMode;

    public ViewerState(float zoomLevel, PanOffset panOffset, InputMode pointerMode, boolean syncEnabled, boolean showStats, boolean controlsPinned,
            float landscapeControlSize, float portraitControlSize, float landscapeControlOpacity, float portraitControlOpacity, boolean hapticsEnabled,
            StreamQuality quality, int frameRate, ScrollDirection scrollMode) {
        this.zoomLevel = zoomLevel;
        this.panOffset = panOffset;
        this.pointerMode = pointerMode;
        this.syncEnabled = syncEnabled;
        this.showStats = showStats;
        this.controlsPinned = controlsPinned;
        this.landscapeControlSize = landscapeControlSize;
        this.portraitControlSize = portraitControlSize;
        this.landscapeControlOpacity = landscapeControlOpacity;
        this.portraitControlOpacity = portraitControlOpacity;
        this.hapticsEnabled = hapticsEnabled;
        this.quality = quality;
        this.frameRate = frameRate;
        this.scrollMode = scrollMode;
    }

    /** The start of a session: unzoomed, the saved mode, stats, haptics, quality, rate and direction. */
    public static ViewerState from(Settings settings) {
        return new ViewerState(1.0F, new PanOffset(0.0F, 0.0F), settings.defaultMode, false, settings.statsHud, false, 1.0F, 1.0F, 0.95F, 0.95F,
                settings.haptics, settings.quality, settings.fps, settings.scrollDirection);
    }

    public static ViewerState copy(ViewerState s, float zoomLevel, PanOffset panOffset, InputMode pointerMode) {
        return new ViewerState(zoomLevel, panOffset, pointerMode, s.syncEnabled, s.showStats, s.controlsPinned, s.landscapeControlSize, s.portraitControlSize,
                s.landscapeControlOpacity, s.portraitControlOpacity, s.hapticsEnabled, s.quality, s.frameRate, s.scrollMode);
    }
}
