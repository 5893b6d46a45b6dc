package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Tag 11: the video surface is gone; the decoder stops rendering into it. */
public final class SurfaceGone implements Function0 {
    public final ViewerController controller;
    public final byte tag;

    public SurfaceGone(ViewerController controller, byte tag) {
        this.controller = controller;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        controller.decoder.setSurface(null);
        return Unit.INSTANCE;
    }
}
