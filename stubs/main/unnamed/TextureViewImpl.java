package unnamed;

/** Stand-in for CameraX's TextureViewImpl (PreviewView's TextureView mode): the surface state it clears on release. */
public final class TextureViewImpl {
    public OnSurfaceNotInUseListener surfaceNotInUseListener;
    public TaskResult surfaceReleaseFuture;
    public SurfaceRequest surfaceRequest;
}
