package unnamed;

import java.util.List;

/**
 * The Mac's state: displays, the streamed display, whether input (Accessibility) and capture
 * (Screen Recording) are allowed, the licence, and the keep-awake, extend and audio flags.
 */
public final class StateMessage implements ServerMessage {
    public final List<DisplayInfo> displays;
    public final Long display;
    public final boolean input;
    public final boolean capture;
    public final LicenseInfo license;
    public final Boolean keepAwake;
    public final Boolean canExtend;
    public final Long extended;
    public final Boolean canAudio;

    public StateMessage(List<DisplayInfo> displays, Long display, boolean input, boolean capture, LicenseInfo license, Boolean keepAwake, Boolean canExtend, Long extended, Boolean canAudio) {
        this.displays = displays;
        this.display = display;
        this.input = input;
        this.capture = capture;
        this.license = license;
        this.keepAwake = keepAwake;
        this.canExtend = canExtend;
        this.extended = extended;
        this.canAudio = canAudio;
    }

    /** The streamed display, or the main one when none is named. */
    public DisplayInfo activeDisplay() {
        for (DisplayInfo info : displays) {
            if (display != null && info.id == display) {
                return info;
            }
        }
        return primaryDisplay();
    }

    /** The main display, else the first; null without displays. */
    public DisplayInfo primaryDisplay() {
        for (DisplayInfo info : displays) {
            if (info.main) {
                return info;
            }
        }
        return displays.isEmpty() ? null : displays.get(0);
    }
}
