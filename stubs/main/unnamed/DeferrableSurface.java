package unnamed;

/** Stand-in for CameraX's DeferrableSurface; only its identity is used. */
public final class DeferrableSurface {
}
