// Stands in for Compose UI's AndroidView: the view that factory makes (once) becomes a child of the
// host view while in the composition (so it can take focus and the IME), is measured by its layout
// node and drawn in place; update runs on each composition.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import androidx.compose.runtime.RememberObserver;
import kotlin.jvm.functions.Function1;

public final class AndroidViews {
    private AndroidViews() {
    }

    public static void androidView(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed) {
        composer.startReplaceGroup(0x56696577);
        Object value = composer.rememberedValue();
        if (value == EmptyMarker.EMPTY) {
            value = new Hosted((ComposeView) composer.consume(CompositionLocals.LOCAL_VIEW),
                    (View) factory.invoke(composer.consume(CompositionLocals.LOCAL_CONTEXT)));
            composer.updateRememberedValue(value);
        }
        Hosted hosted = (Hosted) value;
        if (update != null) {
            update.invoke(hosted.view);
        }
        BoxLayout.box((modifier != null ? modifier : IdentityModifier.INSTANCE).then(hosted), composer, 0);
        composer.endReplaceGroup();
    }

    static final class Hosted extends SimpleElement implements RememberObserver {
        final ComposeView host;
        final View view;

        Hosted(ComposeView host, View view) {
            this.host = host;
            this.view = view;
        }

        @Override
        protected long measure(Node node, Constraints c, LayoutNode.Chain next) {
            view.measure(spec(c.minWidth, c.maxWidth), spec(c.minHeight, c.maxHeight));
            // Compose places a hosted view at its node's position. This stub lays it out at the
            // host's origin.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            next.measure(new Constraints(view.getMeasuredWidth(), view.getMeasuredWidth(), view.getMeasuredHeight(), view.getMeasuredHeight()));
            return Constraints.size(c.constrainWidth(view.getMeasuredWidth()), c.constrainHeight(view.getMeasuredHeight()));
        }

        /**
         * Compose's AndroidView also reads the view's layout params. A MATCH_PARENT view under a
         * bounded max gets EXACTLY there, but AT_MOST here, because this stub looks only at the
         * constraints.
         */
        private static int spec(int min, int max) {
            if (min == max) {
                return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY);
            }
            return max == Constraints.INFINITY ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    : View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST);
        }

        @Override
        protected void draw(Node node, Canvas canvas, LayoutNode.Chain next) {
            view.draw(canvas);
            next.draw(canvas);
        }

        @Override
        public void onRemembered() {
            host.addView(view);
        }

        @Override
        public void onForgotten() {
            host.removeView(view);
        }

        @Override
        public void onAbandoned() {
        }
    }
}
