// Stands in for Compose UI's vector PathBuilder: collects the path commands of an icon in nodes.
package unnamed;

import java.util.ArrayList;

public final class VectorPathBuilder {
    public final ArrayList nodes = new ArrayList(32);

    /** kind: the tag of the merged class this builder was compiled into (23); it picks nothing here. */
    public VectorPathBuilder(byte kind) {
    }

    /** A builder whose first command is moveTo(x, y). */
    public static VectorPathBuilder pathStartingAt(float x, float y) {
        VectorPathBuilder builder = new VectorPathBuilder((byte) 23);
        builder.moveTo(x, y);
        return builder;
    }

    private void add(char command, float... args) {
        nodes.add(new PathNode(command, args));
    }

    public void moveTo(float x, float y) {
        nodes.add(new MoveToNode(x, y));
    }

    public void lineTo(float x, float y) {
        add('L', x, y);
    }

    public void lineToRelative(float dx, float dy) {
        add('l', dx, dy);
    }

    public void horizontalLineTo(float x) {
        add('H', x);
    }

    public void horizontalLineToRelative(float dx) {
        add('h', dx);
    }

    public void verticalLineTo(float y) {
        add('V', y);
    }

    public void verticalLineToRelative(float dy) {
        nodes.add(new RelativeVerticalTo(dy));
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        nodes.add(new CurveNode(x1, y1, x2, y2, x3, y3));
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new RelativeCurveNode(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public void reflectiveCurveTo(float x2, float y2, float x3, float y3) {
        add('S', x2, y2, x3, y3);
    }

    public void reflectiveCurveToRelative(float dx2, float dy2, float dx3, float dy3) {
        add('s', dx2, dy2, dx3, dy3);
    }

    public void close() {
        nodes.add(CloseNode.INSTANCE);
    }
}
