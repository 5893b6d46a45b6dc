package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

/** Stand-in for CameraX's PreviewView: draws the latest preview frame, scaled to fill the view (FILL_CENTER). */
public class PreviewView extends View {
    private volatile Bitmap frame;
    private ImplementationMode implementationMode;
    private ScaleType scaleType;

    public PreviewView(Context context) {
        super(context);
    }

    /**
     * Both setters only store a value nothing reads; onDraw always fills the center, whereas
     * CameraX's PreviewView fits the frame by the scale type set.
     */
    public void setImplementationMode(ImplementationMode mode) {
        this.implementationMode = mode;
    }

    public void setScaleType(ScaleType type) {
        this.scaleType = type;
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return bitmap -> post(() -> {
            frame = bitmap;
            invalidate();
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap bitmap = frame;
        if (bitmap == null) {
            return;
        }
        float scale = Math.max(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        canvas.drawBitmap(bitmap, matrix, null);
    }

    /** Stand-in for PreviewView.ImplementationMode. */
    public enum ImplementationMode {
        COMPATIBLE
    }

    /** Stand-in for PreviewView.ScaleType. */
    public enum ScaleType {
        FILL_CENTER
    }
}
