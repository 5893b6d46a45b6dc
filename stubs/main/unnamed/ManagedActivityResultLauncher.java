// Stands in for activity-compose's ManagedActivityResultLauncher (rememberLauncherForActivityResult's result).
package unnamed;

/**
 * Forwards each launch input to its holder.
 */
public final class ManagedActivityResultLauncher {
    private final ActivityResultLauncherHolder holder;

    public ManagedActivityResultLauncher(ActivityResultLauncherHolder holder) {
        this.holder = holder;
    }

    public void launch(Object input) {
        holder.launch(input);
    }
}
