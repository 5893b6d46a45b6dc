// Stands in for androidx activity's ActivityResultRegistryOwner.
package unnamed;

public interface ActivityResultRegistryOwner {
    ActivityResultRegistry getActivityResultRegistry();
}
