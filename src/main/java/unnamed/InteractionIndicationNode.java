package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Draws a translucent overlay over the content to show interaction state.
 */
public final class InteractionIndicationNode extends ModifierNode implements DrawingNode {
    public boolean focused;
    public boolean hovered;
    public final InteractionSource interactionSource;
    public boolean pressed;

    public InteractionIndicationNode(InteractionSource interactionSource) {
        this.interactionSource = interactionSource;
    }

    @Override
    public void onAttach() {
        BuildersKt.launch(this.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineLambda(this, null, (byte) 5));
    }

    @Override
    public final void draw(CanvasScope canvasScope) {
        // Content is drawn first so the overlay lands on top of it.
        canvasScope.drawContent();
        CanvasDrawScope canvasDrawScope = canvasScope.drawScope;
        // Pressed wins over focus and hover, so only one overlay is drawn: alpha 0.3 when pressed,
        // otherwise 0.1 when focused or hovered.
        if (this.pressed) {
            CanvasDrawScope.drawRect(canvasScope, Colors.copyWithAlpha(0.3f, Colors.BASE_COLOR), 0L, canvasDrawScope.getSize(), 0.0f, 122);
        } else if (this.focused || this.hovered) {
            CanvasDrawScope.drawRect(canvasScope, Colors.copyWithAlpha(0.1f, Colors.BASE_COLOR), 0L, canvasDrawScope.getSize(), 0.0f, 122);
        }
    }
}
