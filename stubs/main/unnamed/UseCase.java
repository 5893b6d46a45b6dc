package unnamed;

/** Stand-in for CameraX's UseCase: what ProcessCameraProvider.bindToLifecycle binds. */
public abstract class UseCase {
}
