// Stands in for CameraX's Quirks: the workarounds that apply to a camera (none on this host).
package unnamed;

public final class Quirks {
}
