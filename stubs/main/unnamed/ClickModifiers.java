// Stands in for Compose foundation's clickable and combinedClickable: a tap that goes up inside
// the box runs onClick; a press held 500 ms runs onLongClick instead. No ripple.
package unnamed;

import android.view.MotionEvent;

public final class ClickModifiers {
    private ClickModifiers() {
    }

    /** mask bit 0: enabled (true), bit 1: label, bit 2: role take their defaults. */
    public static Modifier clickable(Modifier m, boolean enabled, String label, SemanticRole role, ValueProvider onClick, int mask) {
        return m.then(new Click((mask & 1) != 0 || enabled, (mask & 2) != 0 ? null : label,
                (mask & 4) != 0 ? null : role, onClick, null));
    }

    public static Modifier combinedClickable(Modifier m, String label, SemanticRole role, ValueProvider onLongClick, ValueProvider onClick, int mask) {
        return m.then(new Click(true, label, role, onClick, onLongClick));
    }

    /**
     * Only pointers trigger it; Compose's clickable is also focusable and clicks on Enter or D-pad
     * centre.
     */
    static final class Click extends SimpleElement {
        final boolean enabled;
        final String label;
        final SemanticRole role;
        final ValueProvider onClick, onLongClick;

        Click(boolean enabled, String label, SemanticRole role, ValueProvider onClick, ValueProvider onLongClick) {
            this.enabled = enabled;
            this.label = label;
            this.role = role;
            this.onClick = onClick;
            this.onLongClick = onLongClick;
        }

        @Override
        protected void semantics(Node node, Semantics semantics) {
            semantics.onClick = onClick;
            semantics.onLongClick = onLongClick;
            semantics.disabled = !enabled;
            semantics.mergeDescendants = true;
            if (role != null) {
                semantics.role = role.toString();
            }
        }

        @Override
        protected boolean handlesPointer() {
            return enabled;
        }

        /**
         * Only down, up and cancel are handled: unlike Compose, dragging out of the box leaves a
         * pending long press armed.
         */
        @Override
        protected boolean pointer(Node node, MotionEvent event, float x, float y) {
            // One handler for the post and its removal: the host view's.
            android.view.View handler = node.layoutNode.owner();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    Runnable longPress = () -> {
                        node.state = null;
                        onLongClick.provide();
                    };
                    node.state = longPress;
                    if (onLongClick != null) {
                        handler.postDelayed(longPress, 500);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (node.state != null) {
                        handler.removeCallbacks((Runnable) node.state);
                        node.state = null;
                        if (x >= 0 && y >= 0 && x < node.width && y < node.height) {
                            onClick.provide();
                        }
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    if (node.state != null) {
                        handler.removeCallbacks((Runnable) node.state);
                    }
                    node.state = null;
                    return true;
                default:
                    return true;
            }
        }
    }
}
