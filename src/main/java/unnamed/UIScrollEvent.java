package unnamed;

import java.util.Locale;

import kotlinx.serialization.json.JsonObject;

/** A scroll by dx, dy points; positive moves the content right and down. */
public final class UIScrollEvent implements ClientMessage {
    public final double dx;
    public final double dy;
    public final ScrollSource source;

    public UIScrollEvent(double dx, double dy, ScrollSource source) {
        this.dx = dx;
        this.dy = dy;
        this.source = source;
    }

    @Override
    public final JsonObject buildRequest() {
        return ClientMessage.record("scroll", "dx", dx, "dy", dy, "source", source.name().toLowerCase(Locale.ROOT));
    }
}
