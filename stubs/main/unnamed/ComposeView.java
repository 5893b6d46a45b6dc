// Stands in for Compose UI's ComposeView / AndroidComposeView: the host View that composes content
// into a LayoutNode tree, measures, lays out and draws it, dispatches touches to pointer modifiers
// and keeps a semantics list for tests and the launcher.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import androidx.collection.MutableObjectList;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Recomposer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Unlike Compose's ComposeView, the composition is made in the constructor on a recomposer of its
 * own. It survives detaching from the window and ends only through dispose or the activity's
 * destruction. The view is its own LifecycleOwner, driven by activity callbacks rather than taken
 * from the view tree.
 */
public class ComposeView extends ViewGroup implements LifecycleOwner {
    public final float density;
    public final LayoutNode root = new LayoutNode();
    /** The text field that typing goes to, or null. */
    TextFields.Field focusedField;
    /** Dialogs, sheets, menus and snackbars over the screen, the topmost last. */
    public final List<Layers.Layer> layers = new ArrayList<>();
    private final Recomposer recomposer;
    private final Composition composition;
    private final LifecycleRegistry lifecycle = LifecycleRegistry.Companion.createUnsafe(this);
    private final OwnerSnapshotObserver snapshotObserver = new OwnerSnapshotObserver();
    private ModifierNode touchTarget;
    private Object[] scrollTarget;
    private float touchLeft, touchTop, downX, downY;

    public ComposeView(Context context) {
        super(context);
        setWillNotDraw(false);
        density = context.getResources().getDisplayMetrics().density;
        root.owner = this;
        root.measurePolicy = (node, children, c) -> {
            for (LayoutNode child : children) {
                child.measure(c.loose());
            }
            return Constraints.size(c.maxWidth, c.maxHeight);
        };
        recomposer = MainRecomposer.start();
        composition = CompositionKt.Composition(new NodeApplier(root), recomposer);
        if (context instanceof Activity) {
            ((Activity) context).registerActivityLifecycleCallbacks(new ActivityLifecycle());
        }
    }

    /** Composes content, called as content.invoke(Composer, changed) in a restart group of its own, under the platform locals. */
    public void setContent(Function2 content) {
        ComposableLambda root = new ComposableLambda(0x436f6d70, content);
        ProvidedValue[] locals = {
                CompositionLocals.LOCAL_DENSITY.provides(new Density(density, getResources().getConfiguration().fontScale)),
                CompositionLocals.LOCAL_WINDOW_INFO.provides(new WindowInfo(this)),
                CompositionLocals.LOCAL_CONTEXT.provides(getContext()),
                CompositionLocals.LOCAL_VIEW.provides(this),
                CompositionLocals.LOCAL_HAPTIC_FEEDBACK.provides(new PlatformHapticFeedback(this)),
                LocalLifecycleOwnerKt.getLocalLifecycleOwner().provides(
                        getContext() instanceof LifecycleOwner ? (LifecycleOwner) getContext() : this)};
        composition.setContent((Function2<androidx.compose.runtime.Composer, Integer, Unit>) (real, changed) -> {
            Composer composer = new Composer(real);
            composer.startProviders(locals);
            root.invoke(composer, 0);
            composer.endProviders();
            return Unit.INSTANCE;
        });
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public OwnerSnapshotObserver getSnapshotObserver() {
        return snapshotObserver;
    }

    /** The attached host views, whose layout-bounds setting ShowLayoutBoundsTask refreshes. */
    public static final MutableObjectList activeViews = new MutableObjectList();
    /** android.os.SystemProperties once LayoutBoundsProperty has looked it up. */
    public static Class cachedClass;
    private boolean showLayoutBounds;

    public boolean getShowLayoutBounds() {
        return showLayoutBounds;
    }

    public void setShowLayoutBounds(boolean showLayoutBounds) {
        this.showLayoutBounds = showLayoutBounds;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        snapshotObserver.observer.start();
        synchronized (activeViews) {
            activeViews.add(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        synchronized (activeViews) {
            activeViews.remove(this);
        }
        snapshotObserver.observer.stop();
        super.onDetachedFromWindow();
    }

    /** Ends the composition; the view is not used after this. */
    public void dispose() {
        composition.dispose();
        recomposer.cancel();
    }

    /** The view's lifecycle follows its activity's; the composition ends with the activity. */
    private final class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle state) {
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            lifecycle.setCurrentState(Lifecycle.State.STARTED);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            lifecycle.setCurrentState(Lifecycle.State.STARTED);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
            dispose();
        }
    }

    void relayout() {
        requestLayout();
        invalidate();
    }

    private static int[] range(int spec) {
        int size = MeasureSpec.getSize(spec);
        switch (MeasureSpec.getMode(spec)) {
            case MeasureSpec.EXACTLY: return new int[] {size, size};
            case MeasureSpec.AT_MOST: return new int[] {0, size};
            default: return new int[] {0, Constraints.INFINITY};
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int[] w = range(widthSpec), h = range(heightSpec);
        root.measure(new Constraints(w[0], w[1], h[0], h[1]));
        for (Layers.Layer layer : layers) {
            layer.root.measure(new Constraints(root.width, root.width, root.height, root.height));
        }
        setMeasuredDimension(root.width, root.height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, getChildAt(i).getMeasuredWidth(), getChildAt(i).getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        root.draw(canvas);
        // Layers are drawn on this view's canvas after the screen, whereas Compose gives Dialog
        // and Popup windows of their own.
        for (Layers.Layer layer : layers) {
            layer.root.draw(canvas);
        }
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return focusedField != null;
    }

    /** The focused text field's editing: commits and deletes are the first commit's edit commands, at the caret (the end). */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo info) {
        TextFields.Field field = focusedField;
        if (field == null) {
            return null;
        }
        info.inputType = InputType.TYPE_CLASS_TEXT;
        info.imeOptions = field.imeAction;
        // Only commits, surrounding-text deletes, the delete and enter keys and editor actions
        // reach the field. Composing text, selection and cursor moves stay in the connection's own
        // buffer, unlike Compose's text input, which keeps the IME's composition and selection.
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                return edit(field, new CommitTextCommand(text.toString(), newCursorPosition));
            }

            @Override
            public boolean deleteSurroundingText(int before, int after) {
                return edit(field, new DeleteSurroundingTextCommand(before, after));
            }

            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                    return deleteSurroundingText(1, 0);
                }
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return performEditorAction(field.imeAction);
                }
                return super.sendKeyEvent(event);
            }

            @Override
            public boolean performEditorAction(int action) {
                field.imeAction();
                return true;
            }
        };
    }

    /** Applies an input connection's edit to the field's text, the caret at its end. */
    private static boolean edit(TextFields.Field field, EditCommand command) {
        EditingBuffer buffer = new EditingBuffer(field.value);
        command.applyTo(buffer);
        field.edit(buffer.text.toString());
        return true;
    }

    /** Hosted views (AndroidView) are drawn by their layout nodes, in place. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
    }

    /** Collects the screen's and the layers' semantics and pointer nodes; what a modal layer covers is left out. */
    private void collect(List<Semantics> semantics, List<Object[]> pointers) {
        int below = 0;
        for (int i = 0; i < layers.size(); i++) {
            if (layers.get(i).modal) {
                below = i + 1;
            }
        }
        if (below == 0) {
            root.collect(0, 0, semantics, pointers);
        }
        for (int i = Math.max(0, below - 1); i < layers.size(); i++) {
            layers.get(i).root.collect(0, 0, semantics, pointers);
        }
    }

    /** What the screen shows now, in drawing order, with bounds in this view's pixels. */
    public List<Semantics> semantics() {
        List<Semantics> list = new ArrayList<>();
        collect(list, new ArrayList<>());
        return list;
    }

    /**
     * A gesture goes to the innermost pointer node under its start; once it moves past the touch
     * slop, a scrolling node under the start takes it over and the first one gets a cancel.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Unlike Compose, which passes each event through every pointer-input node on the hit path
        // in several passes, one node gets each event here. Only the first pointer's position is
        // used, and the takeover threshold is a fixed 8 dp rather than ViewConfiguration's touch
        // slop.
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchTarget = null;
            scrollTarget = null;
            downX = x;
            downY = y;
            List<Object[]> pointers = new ArrayList<>();
            collect(new ArrayList<>(), pointers);
            // the last hit is the innermost and topmost
            for (Object[] hit : pointers) {
                ModifierNode node = (ModifierNode) hit[0];
                float left = (Float) hit[1], top = (Float) hit[2];
                if (x >= left && y >= top && x < left + node.width && y < top + node.height) {
                    touchTarget = node;
                    touchLeft = left;
                    touchTop = top;
                    if (node.scrolls()) {
                        scrollTarget = hit;
                    }
                }
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && scrollTarget != null && touchTarget != scrollTarget[0]
                && Math.hypot(x - downX, y - downY) > 8 * density
                && ((ModifierNode) scrollTarget[0]).scrollsAlong(x - downX, y - downY)) {
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            touchTarget.pointer(cancel, x - touchLeft, y - touchTop);
            cancel.recycle();
            touchTarget = (ModifierNode) scrollTarget[0];
            touchLeft = (Float) scrollTarget[1];
            touchTop = (Float) scrollTarget[2];
            MotionEvent down = MotionEvent.obtain(event);
            down.setAction(MotionEvent.ACTION_DOWN);
            touchTarget.pointer(down, downX - touchLeft, downY - touchTop);
            down.recycle();
        }
        ModifierNode target = touchTarget;
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            touchTarget = null;
        }
        return target != null && target.pointer(event, x - touchLeft, y - touchTop);
    }
}
