package unnamed;

/** Stand-in for CameraX's PreviewViewImplementation.OnSurfaceNotInUseListener. */
public interface OnSurfaceNotInUseListener {
    void onSurfaceNotInUse();
}
