package unnamed;

import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function1;

/** Tag 5: the AndroidView factory that hands over the remote screen's hidden keyboard view. */
public final class ViewFactory implements Function1 {
    public final View view;
    public final byte tag;

    public ViewFactory(View view, byte tag) {
        this.view = view;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object context) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }
}
