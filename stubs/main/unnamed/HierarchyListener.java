package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.window.SplashScreenView;

/**
 * Stand-in for core-splashscreen's decor-view listener (below API 33): when the platform adds its
 * SplashScreenView, it clears the view's system insets and stops listening.
 */
public final class HierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    private final android.app.Activity activity;

    public HierarchyListener(SplashScreenCompat owner, android.app.Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (child instanceof SplashScreenView) {
            SplashScreenCompat.clearSystemInsets((SplashScreenView) child);
            ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener(null);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
