package unnamed;

import kotlinx.serialization.json.JsonObject;

/** A click the gesture handler makes on the Mac, at the pointer's current position. */
public enum ClickAction implements ClientMessage {
    CLICK("left", 1),
    DOUBLE_CLICK("left", 2),
    RIGHT_CLICK("right", 1);

    public final String button;
    public final int count;

    ClickAction(String button, int count) {
        this.button = button;
        this.count = count;
    }

    @Override
    public final JsonObject buildRequest() {
        return ClientMessage.record("click", "button", button, "count", count);
    }
}
