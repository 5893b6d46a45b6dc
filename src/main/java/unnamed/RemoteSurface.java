/*
 * A modifier element that paints the newest decoded frame of the Mac's screen and passes touches
 * to the controller's gesture handler. surface collects the decoder's frame flow as state and
 * attaches a new element carrying that frame. equals compares the controller and the frame by
 * identity, plus the reconnecting flag. Each draw writes the node's size into the controller,
 * scales the frame to fit with the controller's zoom and pan, then draws the rest of the chain.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The Mac's screen: the decoder's latest picture, fitted to the box and zoomed and panned as the
 * controller keeps it (dimmed while reconnecting); touches on it go to the gesture handler.
 */
public final class RemoteSurface extends SimpleElement {
    public final ViewerController controller;
    public final Bitmap frame;
    public final boolean reconnecting;

    public RemoteSurface(ViewerController controller, Bitmap frame, boolean reconnecting) {
        this.controller = controller;
        this.frame = frame;
        this.reconnecting = reconnecting;
    }

    public static void surface(ViewerController controller, boolean reconnecting, Modifier modifier, Composer composer, int changed) {
        Bitmap frame = (Bitmap) SnapshotStateKt.collectAsState(controller.decoder.frame, null, composer.real, 0, 1).getValue();
        Layouts.layout(modifier.then(new RemoteSurface(controller, frame, reconnecting)), MeasurePolicy.EMPTY, null, composer);
    }

    @Override
    protected void draw(Node node, Canvas canvas, LayoutNode.Chain next) {
        controller.viewWidth = node.width;
        controller.viewHeight = node.height;
        if (frame != null) {
            // The fit scale is the smaller of the two ratios, so the whole frame shows, times
            // zoom: a 1920x1080 frame in a 1000x1000 box at zoom 1 scales by 0.5208 to 1000x562.5,
            // with top 218.75 plus panY.
            float fit = Math.min((float) node.width / frame.getWidth(), (float) node.height / frame.getHeight()) * controller.zoom;
            float w = frame.getWidth() * fit, h = frame.getHeight() * fit;
            float left = (node.width - w) / 2 + controller.panX, top = (node.height - h) / 2 + controller.panY;
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            // Alpha 96 of 255 dims the picture while reconnecting.
            paint.setAlpha(reconnecting ? 96 : 255);
            canvas.drawBitmap(frame, null, new RectF(left, top, left + w, top + h), paint);
        }
        // The rest of the chain is drawn after the frame, so it appears on top of it.
        next.draw(canvas);
    }

    @Override
    protected boolean handlesPointer() {
        return true;
    }

    @Override
    protected boolean pointer(Node node, MotionEvent event, float x, float y) {
        // The event is copied and shifted so the handler sees node-local x and y while the
        // caller's event stays untouched; the copy is recycled once the handler returns, so the
        // handler must not keep it.
        MotionEvent local = MotionEvent.obtain(event);
        local.offsetLocation(x - event.getX(), y - event.getY());
        controller.gestureHandler.onTouchEvent(local);
        local.recycle();
        return true;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RemoteSurface && ((RemoteSurface) other).controller == controller && ((RemoteSurface) other).frame == frame
                && ((RemoteSurface) other).reconnecting == reconnecting;
    }

    @Override
    public int hashCode() {
        return controller.hashCode() * 31 + (frame == null ? 0 : frame.hashCode()) + (reconnecting ? 1 : 0);
    }
}
