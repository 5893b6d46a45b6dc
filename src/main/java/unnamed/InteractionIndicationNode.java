/*
 * Draws its content, then covers the whole size with translucent black: alpha 0.3 while pressed,
 * 0.1 while focused or hovered, nothing otherwise. The three flags are public and read on each
 * draw; onAttach starts a coroutine in the node's scope that is given the node itself.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class InteractionIndicationNode extends ModifierNode implements DrawModifierNode {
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
        canvasScope.drawContent();
        // Pressed wins over focused and hovered, so a pressed and hovered node gets the darker 0.3
        // layer.
        if (this.pressed) {
            CanvasScope.drawRect(canvasScope, ColorValue.withAlpha(0.3f, ColorValue.BLACK), 0L, canvasScope.getSize(), 0.0f, 122);
        } else if (this.focused || this.hovered) {
            CanvasScope.drawRect(canvasScope, ColorValue.withAlpha(0.1f, ColorValue.BLACK), 0L, canvasScope.getSize(), 0.0f, 122);
        }
    }
}
