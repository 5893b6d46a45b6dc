package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A saved session setting that the stream follows, chosen by the kind byte: 0 the extended
 * display's side, 1 the stream quality, 2 the frame rate. Quality and rate ask the Mac for the
 * new stream at once.
 */
public final class SessionAction implements Function1 {
    public final SessionHolder session;
    public final ViewerController controller;
    public final byte kind;

    public SessionAction(SessionHolder session, ViewerController controller, byte kind) {
        this.session = session;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        AppPrefs prefs = session.settings.prefs;
        if (kind == 0) {
            prefs.updateSettings(s -> SettingsChange.copy((Settings) s, null, -1, null, null, (DisplaySide) value, null));
            return Unit.INSTANCE;
        }
        StreamQuality quality = kind == 1 ? (StreamQuality) value : null;
        int fps = kind == 2 ? (Integer) value : -1;
        prefs.updateSettings(s -> SettingsChange.copy((Settings) s, quality, fps, null, null, null, null));
        session.settings.update(s -> SessionCallback.copy(s, quality, fps, null));
        controller.requestStream(controller.viewWidth, controller.viewHeight, (ViewerState) session.settings.state.getValue());
        return Unit.INSTANCE;
    }
}
