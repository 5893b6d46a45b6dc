// Stands in for Compose UI's ImageBitmap (AndroidImageBitmap): a platform bitmap.
package unnamed;

import android.graphics.Bitmap;

public final class ImageBitmapHolder {
    public final Bitmap bitmap;

    public ImageBitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
