package unnamed;

import kotlinx.serialization.json.JsonObject;

/**
 * The pointer events sent to the Mac: kind 0 moves the pointer to (x, y) as fractions of the
 * streamed display (touch mode), 1 moves it by (x, y) points (trackpad mode), 2 presses the left
 * button, 3 releases it.
 */
public final class PointerEvent implements ClientMessage {
    public final byte kind;
    public final double x;
    public final double y;

    public PointerEvent(byte kind, double x, double y) {
        this.kind = kind;
        this.x = x;
        this.y = y;
    }

    @Override
    public final JsonObject buildRequest() {
        switch (kind) {
            case 0:
                return ClientMessage.record("pointer", "x", x, "y", y);
            case 1:
                return ClientMessage.record("move", "dx", x, "dy", y);
            default:
                return ClientMessage.record("button", "button", "left", "down", kind == 2);
        }
    }
}
