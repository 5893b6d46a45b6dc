/*
 * An immutable snapshot of every saved preference. Changing any value means building a new
 * Settings with all sixteen arguments, as SettingsChange.copy, SettingsChange.pill and
 * SessionModel.setOnboardingDone each do.
 */
package unnamed;

/** The app's settings as AppPrefs loads and saves them. */
public final class Settings {
    public final boolean onboardingDone;
    public final InputMode defaultMode;
    public final StreamQuality quality;
    /**
     * SettingsChange.copy keeps this value whenever its fps argument is negative, so -1 there
     * means no change.
     */
    public final int fps;
    public final boolean haptics;
    public final boolean statsHud;
    public final ScrollDirection scrollDirection;
    public final float trackpadSpeed;
    /**
     * Portrait pill position as fractions of the screen; SettingsChange.pill writes these only
     * when landscape is false.
     */
    public final float pillX;
    public final float pillY;
    /**
     * The landscape position, which SettingsChange.pill writes only when landscape is true.
     */
    public final float pillLandscapeX;
    public final float pillLandscapeY;
    public final boolean pillCollapsed;
    public final ExtendPreset extendPreset;
    public final DisplaySide extendSide;
    public final boolean macSound;

    /**
     * The arguments are positional and every copy repeats this order, so adding a field means
     * updating each new Settings call in the same order.
     */
    public Settings(boolean onboardingDone, InputMode defaultMode, StreamQuality quality, int fps, boolean haptics, boolean statsHud,
            ScrollDirection scrollDirection, float trackpadSpeed, float pillX, float pillY, float pillLandscapeX, float pillLandscapeY,
            boolean pillCollapsed, ExtendPreset extendPreset, DisplaySide extendSide, boolean macSound) {
        this.onboardingDone = onboardingDone;
        this.defaultMode = defaultMode;
        this.quality = quality;
        this.fps = fps;
        this.haptics = haptics;
        this.statsHud = statsHud;
        this.scrollDirection = scrollDirection;
        this.trackpadSpeed = trackpadSpeed;
        this.pillX = pillX;
        this.pillY = pillY;
        this.pillLandscapeX = pillLandscapeX;
        this.pillLandscapeY = pillLandscapeY;
        this.pillCollapsed = pillCollapsed;
        this.extendPreset = extendPreset;
        this.extendSide = extendSide;
        this.macSound = macSound;
    }
}
