/*
 * Builds the window-action request sent to the Mac for one app, keyed by its process id.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

/** Acts on a Mac app's front window: {"t":"app","pid":412,"action":"activate"|"resize"|"move"}. */
public final class AppRequest implements ClientMessage {
    public final int pid;
    public final String action;

    public AppRequest(int pid, String action) {
        this.pid = pid;
        this.action = action;
    }

    @Override
    public final JsonObject buildRequest() {
        // Neither value is checked, so any action string is sent as given.
        return ClientMessage.record("app", "pid", pid, "action", action);
    }
}
