<<<<<<< HEAD
// Stands in for activity-compose's ManagedActivityResultLauncher.
package unnamed;

public final class ManagedActivityResultLauncher {
    public final ActivityResultLauncherHolder holder;
=======
// Stands in for activity-compose's ManagedActivityResultLauncher (rememberLauncherForActivityResult's result).
package unnamed;

public final class ManagedActivityResultLauncher {
    private final ActivityResultLauncherHolder holder;
>>>>>>> ui

    public ManagedActivityResultLauncher(ActivityResultLauncherHolder holder) {
        this.holder = holder;
    }

<<<<<<< HEAD
    public void launch(String input) {
        if (holder.registry == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        holder.registry.launch(holder.code, input);
=======
    public void launch(Object input) {
        holder.launch(input);
>>>>>>> ui
    }
}
