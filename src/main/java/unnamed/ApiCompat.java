/*
 * Static helpers that each forward to one newer Android platform call on the object passed in,
 * keeping no state of their own. Most are one-line pass-throughs. setFullscreen is the exception:
 * it changes a legacy system UI visibility flag and also sets decor fitting on the same window.
 */
package unnamed;

import android.content.Context;
import android.graphics.Insets;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.ext.SdkExtensions;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

public abstract class ApiCompat {

   public static Context createAttributionContext(Context context, String tag) {
      return context.createAttributionContext(tag);
   }

   public static Icon createAdaptiveIcon(Uri uri) {
      return Icon.createWithAdaptiveBitmapContentUri(uri);
   }

   public static String getAttributionTag(Context context) {
      return context.getAttributionTag();
   }

   public static void getExtensionVersion(int extension) {
      SdkExtensions.getExtensionVersion(extension);
   }

   public static CharSequence getStateDescription(AccessibilityNodeInfo info) {
      return info.getStateDescription();
   }

   public static Insets getWaterfallInsets(DisplayCutout cutout) {
      return cutout.getWaterfallInsets();
   }

   // Toggles the layout-stable system UI flag (0x100) along with the decor fitting.
   public static void setFullscreen(Window window, boolean fits) {
      View decorView = window.getDecorView();
      int visibility = decorView.getSystemUiVisibility();
      if(!fits) {
         // When not fitting, the 0x100 bit is OR-ed into the flags read from the decor view, and
         // every other bit is kept as it was.
         visibility |= 256;
      } else {
         // -257 equals ~256, so this mask clears only the 0x100 bit and keeps all other visibility
         // flags.
         visibility &= -257;
      }

      decorView.setSystemUiVisibility(visibility);
      // The legacy flags are written first and decor fitting is then set from the same argument,
      // so both settings follow one boolean.
      window.setDecorFitsSystemWindows(fits);
   }

   public static void setDecorFitsSystemWindows(Window window, boolean fits) {
      window.setDecorFitsSystemWindows(fits);
   }

   public static void setImportantForContentCapture(View view) {
      // The importance mode is fixed at 1, so callers cannot choose another mode through this
      // helper.
      view.setImportantForContentCapture(1);
   }

   public static void setInitialSurroundingSubText(EditorInfo info, CharSequence text) {
      // The sub-text start offset is fixed at 0, so the given text is placed at the start of the
      // surrounding text.
      info.setInitialSurroundingSubText(text, 0);
   }

   public static void setStateDescription(AccessibilityNodeInfo info, CharSequence description) {
      info.setStateDescription(description);
   }
}
