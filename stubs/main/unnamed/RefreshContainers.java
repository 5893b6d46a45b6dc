// Stands in for Material 3's PullToRefreshBox: a box whose content can be pulled down; a pull past
// 80 dp calls onRefresh when let go, and while refreshing a spinner shows at the top.
package unnamed;

import android.view.MotionEvent;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RefreshContainers {
    private RefreshContainers() {
    }

    /** PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, content(BoxScope)). */
    public static void refreshBox(boolean refreshing, ValueProvider onRefresh, Modifier modifier, Object state, Alignment contentAlignment,
            Function3 indicator, Function3 content, Composer composer, int changed) {
        // The state and indicator arguments are ignored: a fixed spinner shows only while
        // refreshing and nothing follows the pull, whereas Material 3 draws the given indicator,
        // which by default moves down as the content is pulled.
        Modifier m = (modifier != null ? modifier : IdentityModifier.INSTANCE).then(new Pull(onRefresh));
        Layouts.layout(m, BoxLayout.measurePolicy(contentAlignment != null ? contentAlignment : Alignment.TOP_START, false),
                (Function2) (c, ch) -> {
                    Composer box = (Composer) c;
                    content.invoke(LayoutScope.INSTANCE, box, 6);
                    box.startReplaceGroup(refreshing ? 1 : 0);
                    if (refreshing) {
                        Modifier top = new AlignModifier(new Alignment(0, -1)).then(PaddingModifiers.padding(IdentityModifier.INSTANCE, 16f));
                        Indicators.CircularIndicator(SizeModifiers.size(top, 32f), ColorValue.fromArgb(0xff6750a4L), 3f, 0L, 0, 0f, box, 0);
                    }
                    box.endReplaceGroup();
                    return null;
                }, composer);
    }

    static final class Pull extends SimpleElement {
        final ValueProvider onRefresh;

        Pull(ValueProvider onRefresh) {
            this.onRefresh = onRefresh;
        }

        @Override
        protected boolean handlesPointer() {
            return true;
        }

        @Override
        protected boolean scrolls() {
            return true;
        }

        @Override
        protected boolean scrollsAlong(float dx, float dy) {
            return Math.abs(dy) > Math.abs(dx);
        }

        @Override
        protected boolean pointer(Node node, MotionEvent event, float x, float y) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                node.state = y;
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP && node.state != null) {
                if (y - (Float) node.state > node.toPx(80f)) {
                    onRefresh.provide();
                }
                node.state = null;
            }
            return true;
        }
    }
}
