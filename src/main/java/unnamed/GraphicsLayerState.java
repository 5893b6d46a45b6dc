/*
 * A mutable set of layer transform values, starting at scale 1 and camera distance 8, with
 * transformOrigin packed by Offsets.of from 0.5, 0.5.
 */
package unnamed;

public final class GraphicsLayerState {

    public float translationX;
    public float translationY;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float cameraDistance = 8.0F;
    public long transformOrigin;

    public GraphicsLayerState() {
        this.transformOrigin = Offsets.of(0.5F, 0.5F);
    }
}
