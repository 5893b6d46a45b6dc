// Stands in for Compose UI's PathEffect (dashPathEffect): wraps the platform path effect.
package unnamed;

public final class PathEffect {
    public final android.graphics.PathEffect effect;

    public PathEffect(android.graphics.PathEffect effect) {
        this.effect = effect;
    }
}
