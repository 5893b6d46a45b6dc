// Stands in for activity-compose's ActivityResultLauncherHolder: the registration that launches go to.
package unnamed;

public final class ActivityResultLauncherHolder {
    public ActivityResultRegistry registry;
    public int code = -1;
}
