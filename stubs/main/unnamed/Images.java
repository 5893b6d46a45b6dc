// Stands in for Compose foundation's Image(painter, contentDescription = null, modifier, alignment, contentScale).
package unnamed;

public final class Images {
    private Images() {
    }

    public static void image(BitmapPainter painter, Modifier modifier, Alignment alignment, ContentScale contentScale, Composer composer, int changed) {
        SpacerView.spacer(composer, modifier.then(new PainterElement(painter, alignment, contentScale, 1f, null)));
    }
}
