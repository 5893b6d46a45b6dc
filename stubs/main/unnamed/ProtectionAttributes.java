// Stands in for androidx.core's Protection.Attributes (view insets protection): the size, margin,
// visibility, drawable, translation and alpha of a protection's view, and the callback holding it.
package unnamed;

import android.graphics.Insets;
import android.graphics.drawable.Drawable;

public final class ProtectionAttributes {
    public int width;
    public int height;
    public Insets margin;
    public boolean visible;
    public Drawable drawable;
    public float translationX;
    public float translationY;
    public float alpha;
    public Callback callback;

    /** The layout's callback for one protection; view is the view that shows it. */
    public static final class Callback {
        public Object view;
    }
}
