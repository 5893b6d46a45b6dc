package unnamed;

import android.view.View;
import androidx.compose.runtime.DisposableEffectResult;
import kotlinx.coroutines.Job;

/** Tag 5: the remote screen goes away: the stream job ends, video is no longer asked for, and the screen may sleep. */
public final class RemoteScreenDisposal implements DisposableEffectResult {
    public final Object first;
    public final Object second;
    public final byte tag;

    public RemoteScreenDisposal(Object first, Object second, byte tag) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @Override
    public final void dispose() {
        ViewerController controller = (ViewerController) second;
        Job job = controller.streamJob;
        if (job != null) {
            job.cancel(null);
        }
        ViewerController.updateVideoRequest(controller);
        ((View) first).setKeepScreenOn(false);
    }
}
