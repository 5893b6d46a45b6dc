package app.tactile.android;

import android.app.Application;

/** The application: the process-wide objects hang off it. */
public final class TactileApp extends Application {
}
