package app.tactile.android;

import android.app.Activity;
import android.os.Bundle;

import unnamed.SplashScreenCompat;

/** The start: installs the splash screen, then shows the app's content. */
public final class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        new SplashScreenCompat(this).install();
        super.onCreate(savedInstanceState);
    }
}
