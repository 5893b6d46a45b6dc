// Stands in for Compose UI's PathNode.RelativeCurve: the path command 'c'.
package unnamed;

public final class RelativeCurveNode extends PathNode {
    public RelativeCurveNode(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }
}
