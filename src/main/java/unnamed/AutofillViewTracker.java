package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

public final class AutofillViewTracker extends NodeBase implements FocusObserver {
    public final KeyboardState managerHolder;
    public final LayoutTree viewPort;
    public final AutofillView view;
    public final BoundsIndex visibleBounds;
    public final String tag;
    public final Rect rect;
    public final AutofillId autofillId;
    public final EntryCollection entries;
    public boolean attached;

    public AutofillViewTracker(KeyboardState keyboardState, LayoutTree layoutTree, AutofillView view, BoundsIndex visibleBounds, String tag) {
        this.managerHolder = keyboardState;
        this.viewPort = layoutTree;
        this.view = view;
        this.visibleBounds = visibleBounds;
        this.tag = tag;
        this.rect = new Rect();
        // The view is flagged for autofill before its autofill id is read.
        view.setImportantForAutofill(1);
        AutofillId autofillId = view.getAutofillId();
        // Construction fails if the view has no autofill id, so autofillId is never null on a
        // built tracker.
        if (autofillId == null) {
            throw Strings.illegalState("Required value was null.");
        } else {
            this.autofillId = autofillId;
            this.entries = new EntryCollection();
        }
    }

    @Override
    public final void onVisibilityChanged(FocusTarget prev, FocusTarget next) {
        AutofillView view = this.view;
        KeyboardState keyboardState = this.managerHolder;

        if (prev != null) {
            TreeNode node = NodeLookup.findNode(prev);
            if (node != null) {
                NodeConfig semantics = node.config();
                if (semantics != null) {
                    if (AutofillChecks.isAutofillable(semantics)) {
                        int virtualId = node.semanticsId;
                        keyboardState.autofillManager().notifyViewExited(view, virtualId);
                    }
                }
            }
        }

        if (next != null) {
            TreeNode node = NodeLookup.findNode(next);
            if (node != null) {
                NodeConfig semantics = node.config();
                if (semantics != null) {
                    if (AutofillChecks.isAutofillable(semantics)) {
                        int virtualId = node.semanticsId;
                        BoundsIndex bounds = this.visibleBounds;
                        TreeNode tracked = (TreeNode) bounds.nodes.get(virtualId);

                        // Entry is reported only for a node found in the bounds index whose status
                        // isn't -4. Otherwise an exit can be sent with no matching entry.
                        if (tracked != null && tracked.status != -4) {
                            LongArrayHolder rects = bounds.rects;
                            int pos = bounds.indexOf(tracked);
                            // two packed longs: (left << 32 | top) and (right << 32 | bottom)
                            long packed = ((long[]) rects.values)[pos];
                            long packed2 = ((long[]) rects.values)[pos + 1];
                            // The high halves give left and right, and the casts to int keep the
                            // low halves. For example, 0x0000000A_00000014 gives left 10 and top
                            // 20.
                            Rect rect = new Rect(
                                (int) (packed >> 32),
                                (int) packed,
                                (int) (packed2 >> 32),
                                (int) packed2
                            );
                            keyboardState.autofillManager().notifyViewEntered(view, virtualId, rect);
                        }
                    }
                }
            }
        }
    }
}
