package unnamed;

/**
 * Placeholder art for icons with no drawing of their own: one solid polygon each in a
 * 24 × 24 viewport, told apart by its shape (an Icon tints it) and by its fill colour (when it does not).
 */
public final class PlaceholderIcons {
    private PlaceholderIcons() {
    }

    /** points: the polygon's corners as x, y pairs. */
    static IconImage of(String name, long argb, float... points) {
        VectorPathBuilder path = VectorPathBuilder.pathStartingAt(points[0], points[1]);
        for (int i = 2; i < points.length; i += 2) {
            path.lineTo(points[i], points[i + 1]);
        }
        path.close();
        VectorIconBuilder builder = new VectorIconBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        VectorIconBuilder.addPath(builder, path.nodes, new SolidColor(ColorValue.fromArgb(argb)));
        return builder.build();
    }
}
