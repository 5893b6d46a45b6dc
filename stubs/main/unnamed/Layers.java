// Stands in for Compose UI's Popup/Dialog windows: a layer over the screen in the same host view,
// composed as a subcomposition of the caller's (so locals and state carry over). A modal layer
// dims the screen, takes all touches, and a tap outside its content or back dismisses it.
package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Layers {
    private Layers() {
    }

    /**
     * Shows content (called as content.invoke(Composer, changed)) in a layer while this call stays
     * in the composition, its root measured over the whole view by policy. A modal layer is drawn over scrim (a colour, may be transparent) and takes
     * every touch; onDismiss (tap outside, back) may be null.
     */
    public static Layer layer(Composer composer, int key, MeasurePolicy policy, boolean modal, long scrim, ValueProvider onDismiss,
            Function2 content) {
        composer.startReplaceGroup(key);
        CompositionContext parent = composer.real.buildContext();
        Object value = composer.rememberedValue();
        if (value == EmptyMarker.EMPTY) {
            value = new Layer((ComposeView) composer.consume(CompositionLocals.LOCAL_VIEW), parent);
            composer.updateRememberedValue(value);
        }
        Layer layer = (Layer) value;
        layer.root.measurePolicy = policy;
        layer.modal = modal;
        layer.scrim = scrim;
        layer.back.onBack = onDismiss;
        layer.back.enabled = onDismiss != null;
        layer.content.setValue(content);
        composer.endReplaceGroup();
        return layer;
    }

    /** A node's top-left in the view (or in its layer, which covers the view). */
    static int[] position(LayoutNode node) {
        int x = 0, y = 0;
        for (LayoutNode n = node; n != null; n = n.parent) {
            x += n.x;
            y += n.y;
            if (n.parent != null) {
                for (ModifierNode link : n.parent.nodes) {
                    x += link.innerX;
                    y += link.innerY;
                }
            }
        }
        return new int[] {x, y};
    }

    public static final class Layer implements RememberObserver {
        public final LayoutNode root = new LayoutNode();
        final MutableState<Function2> content = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.neverEqualPolicy());
        final BackHandlers.Callback back = new BackHandlers.Callback();
        final ComposeView view;
        private final CompositionContext parent;
        private Composition composition;
        boolean modal;
        long scrim;

        Layer(ComposeView view, CompositionContext parent) {
            this.view = view;
            this.parent = parent;
            root.owner = view;
            root.setModifier(new Scrim(this));
        }

        @Override
        public void onRemembered() {
            view.layers.add(this);
            BackHandlers.dispatcher(view.getContext()).addCallback(back);
            composition = CompositionKt.Composition(new NodeApplier(root), parent);
            composition.setContent((Function2<androidx.compose.runtime.Composer, Integer, Unit>) (real, changed) -> {
                Function2 f = content.getValue();
                if (f != null) {
                    f.invoke(new Composer(real), 0);
                }
                return Unit.INSTANCE;
            });
            view.relayout();
        }

        @Override
        public void onForgotten() {
            back.remove();
            if (composition != null) {
                composition.dispose();
            }
            view.layers.remove(this);
            view.relayout();
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }

    /** The layer's own box: dims the screen and turns a tap outside the content into a dismiss. */
    static final class Scrim extends SimpleElement {
        final Layer layer;

        Scrim(Layer layer) {
            this.layer = layer;
        }

        @Override
        protected void draw(Node node, Canvas canvas, LayoutNode.Chain next) {
            if (layer.modal) {
                canvas.drawColor(ColorValue.toArgb(layer.scrim));
            }
            next.draw(canvas);
        }

        @Override
        protected boolean handlesPointer() {
            return layer.modal;
        }

        @Override
        protected boolean pointer(Node node, MotionEvent event, float x, float y) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP && layer.back.enabled) {
                layer.back.onBack.provide();
            }
            return true;
        }
    }
}
