// Stands in for activity-compose's ActivityResultLauncherHolder: the launcher of the current registration.
package unnamed;

public final class ActivityResultLauncherHolder {
    public ActivityResultLauncher launcher;

    public void launch(Object input) {
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.launch(input);
    }

    public void unregister() {
        if (launcher != null) {
            launcher.unregister();
        }
    }
}
