/*
 * A View that copies its parent's background color into a shared BackgroundState. On each
 * configuration change it reads the parent's background, using its color only if it is a
 * ColorDrawable and 0 otherwise. When that differs from the stored color, it stores the new value
 * and calls every registered ColorListener.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class BackgroundColorView extends View {
    public final BackgroundState state;
    public final ViewGroup parent;

    public BackgroundColorView(BackgroundState state, Context context, ViewGroup parent) {
        super(context);
        this.state = state;
        this.parent = parent;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        BackgroundState backgroundState = this.state;
        ArrayList colorListeners = backgroundState.listeners;
        Drawable background = parent.getBackground();
        int newColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        if (backgroundState.color != newColor) {
            backgroundState.color = newColor;
            // Listeners run from last to first, so a listener that removes itself during its call
            // does not shift the ones still waiting.
            for (int listenerIndex = colorListeners.size() - 1; -1 < listenerIndex; listenerIndex--) {
                ((ColorListener) colorListeners.get(listenerIndex)).onColorChanged(newColor);
            }
        }
    }
}
