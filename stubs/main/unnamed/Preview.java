package unnamed;

import android.graphics.Bitmap;

/** Stand-in for CameraX's Preview use case: hands each camera frame to its surface provider. */
public final class Preview extends UseCase {
    public volatile SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider provider) {
        this.surfaceProvider = provider;
    }

    /** Stand-in for Preview.SurfaceProvider: here it is given each frame as a bitmap. */
    public interface SurfaceProvider {
        void show(Bitmap frame);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
