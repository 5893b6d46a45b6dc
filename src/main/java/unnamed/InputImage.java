/*
 * Holds one input frame, either an android Image wrapped in a ValueHolder or a Bitmap, together
 * with its width, height, rotation and a format code that depends on which constructor built it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.Image;

public final class InputImage {
    public volatile Bitmap bitmap;
    public final int width;
    public final int height;
    public final int rotation;
    public final int format;
    public volatile ValueHolder imageHolder;

   public InputImage(Image image, int width, int height, int rotation) {
      this.imageHolder = new ValueHolder(image);
      this.width = width;
      this.height = height;
      // The check runs before the field is assigned, and the Bitmap constructor runs it on its
      // fixed 0 as well.
      validateRotation(rotation);
      this.rotation = rotation;
      this.format = 35;
   }

   public InputImage(Bitmap bitmap) {
      Checks.checkNotNull(bitmap);
      this.bitmap = bitmap;
      this.width = bitmap.getWidth();
      this.height = bitmap.getHeight();
      validateRotation(0);
      this.rotation = 0;
      // -1 marks Bitmap input, as against 35 from the Image constructor.
      this.format = -1;
   }

   public static void validateRotation(int rotation) {
      Checks.checkArgument("Invalid rotation. Only 0, 90, 180, 270 are supported currently.",
              rotation == 0 || rotation == 90 || rotation == 180 || rotation == 270);
   }

   /**
    * Bitmap-built instances never set imageHolder, so they give null here instead of planes.
    */
   public final Image.Plane[] getPlanes() {
      if (imageHolder == null) {
         return null;
      }
      return ((Image) imageHolder.value).getPlanes();
   }
}
