package unnamed;

import android.view.Surface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Tag 2: the video surface exists; the decoder renders into it. */
public final class SurfaceReady implements Function1 {
    public final ViewerController controller;
    public final byte tag;

    public SurfaceReady(ViewerController controller, byte tag) {
        this.controller = controller;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object surface) {
        controller.decoder.setSurface((Surface) surface);
        return Unit.INSTANCE;
    }
}
