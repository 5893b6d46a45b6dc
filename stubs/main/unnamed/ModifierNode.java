// Stands in for Compose's Modifier.Node: one link of a layout node's modifier chain. It may change
// the measurement, draw, add semantics, take pointer events or give its parent data.
package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class ModifierNode {
    /** Set when the node joins a layout node's chain. */
    public LayoutNode layoutNode;
    /** The scope its snapshot reads are observed under (SnapshotUtils), made on first use. */
    public ObserverNodeOwnerScope observer;
    /** The box of this link and the offset of the next link inside it, in pixels. */
    public int width, height, innerX, innerY;

    /** Measures the rest of the chain through next; sets innerX/innerY; returns Constraints.size. */
    public long measure(Constraints constraints, LayoutNode.Chain next) {
        return next.measure(constraints);
    }

    public void draw(Canvas canvas, LayoutNode.Chain next) {
        next.draw(canvas);
    }

    public void semantics(Semantics semantics) {
    }

    /** Takes the events of a gesture that went down inside this box; true if it handles them. */
    public boolean pointer(MotionEvent event, float x, float y) {
        return false;
    }

    public boolean handlesPointer() {
        return false;
    }

    /** Whether a drag that starts on an inner pointer node comes here once it moves. */
    public boolean scrolls() {
        return false;
    }

    /** Whether a drag that moved (dx, dy) from its start goes along this scroller's axis. */
    public boolean scrollsAlong(float dx, float dy) {
        return true;
    }

    public Object parentData(Object data) {
        return data;
    }

    public float toPx(float dp) {
        return dp * layoutNode.density();
    }

    private CoroutineScope coroutineScope;

    /** Called when the node joins a layout node's chain. */
    public void onAttach() {
    }

    /** Called when the node is reused for other content (the stand-in's layouts reuse none). */
    public void onReset() {
    }

    /** A scope for the node's work, made at the first call. */
    public CoroutineScope getCoroutineScope() {
        if (coroutineScope == null) {
            coroutineScope = CoroutineScopeKt.MainScope();
        }
        return coroutineScope;
    }

    public void invalidate() {
        if (layoutNode != null) {
            layoutNode.invalidate();
        }
    }
}
