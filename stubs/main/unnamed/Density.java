// Stands in for Compose UI's Density: pixels per dp and the font scale.
package unnamed;

public final class Density {
    public final float density, fontScale;

    public Density(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public float density() {
        return density;
    }

    public float fontScale() {
        return fontScale;
    }

    public float toDp(int px) {
        return px / density;
    }
}
