/*
 * Splash screen support for MainActivity. install switches the activity to the theme given by its
 * postSplashScreenTheme attribute when that resolves to a resource. Below API 33 it also sets a
 * hierarchy listener on the decor view, so the listener is told when child views are added or
 * removed. clearSystemInsets asks the root view to compute system window insets from an empty set.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import app.tactile.android.MainActivity;
import app.tactile.android.R;

public final class SplashScreenCompat extends SplashScreenImpl {
    public final HierarchyListener splashListener;

    public SplashScreenCompat(MainActivity activity) {
        super(activity);
        // The listener is built once here with this object and the activity, and install reuses
        // it.
        splashListener = new HierarchyListener(this, activity);
    }

    public static void clearSystemInsets(SplashScreenView view) {
        view.getClass();
        WindowInsets insets = new WindowInsets.Builder().build();
        insets.getClass();
        Rect rect = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
        if (insets == view.getRootView().computeSystemWindowInsets(insets, rect)) {
            rect.isEmpty();
        }
    }

    @Override
    public final void install() {
        MainActivity activity = (MainActivity) target;
        Resources.Theme theme = activity.getTheme();
        theme.getClass();
        TypedValue value = new TypedValue();
        // With resolveRefs true, references are followed, so resourceId holds the final theme id.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true)) {
            int resourceId = value.resourceId;
            // A resource id of 0 means no resource, so the current theme is kept.
            if (resourceId != 0) {
                activity.setTheme(resourceId);
            }
        }
        if (Build.VERSION.SDK_INT < 33) {
            View decorView = activity.getWindow().getDecorView();
            // The decor view is cast to ViewGroup to set the listener; a decor view that is not a
            // ViewGroup fails with ClassCastException.
            decorView.getClass();
            ((ViewGroup) decorView).setOnHierarchyChangeListener(splashListener);
        }
    }
}
