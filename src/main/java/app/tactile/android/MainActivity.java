package app.tactile.android;

import android.os.Bundle;

import unnamed.ComponentActivity;
import unnamed.ComposeView;
import unnamed.SplashScreenCompat;

/** The start: installs the splash screen, then shows the app's content in the Compose host view. */
public final class MainActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        new SplashScreenCompat(this).install();
        super.onCreate(savedInstanceState);
        ComposeView view = new ComposeView(this);
        setContentView(view);
        view.setContent(new RootContent(((TactileApp) getApplication()).model));
    }
}
