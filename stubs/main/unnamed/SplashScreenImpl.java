package unnamed;

import android.app.Activity;

/** Stand-in for androidx core-splashscreen's SplashScreen.Impl: the activity it serves and its install step. */
public abstract class SplashScreenImpl {
    public final Activity target;

    public SplashScreenImpl(Activity target) {
        this.target = target;
    }

    public abstract void install();
}
