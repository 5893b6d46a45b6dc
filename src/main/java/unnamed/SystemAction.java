package unnamed;

import java.util.Locale;

import kotlinx.serialization.json.JsonObject;

/** Runs a Mac system action: {"t":"system","action":"mission_control"}. */
public final class SystemAction implements ClientMessage {
    public final SystemShortcut action;

    public SystemAction(SystemShortcut action) {
        this.action = action;
    }

    @Override
    public final JsonObject buildRequest() {
        return ClientMessage.record("system", "action", action.name().toLowerCase(Locale.ROOT));
    }
}
