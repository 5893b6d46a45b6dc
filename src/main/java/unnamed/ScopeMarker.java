package unnamed;

/**
 * Adds no members of its own beyond those of vp0.
 */
public interface ScopeMarker extends vp0 {
}
