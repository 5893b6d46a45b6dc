package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Tag 22: the exit dialog's confirm button, "Disconnect" (ends the session). Tag 23: StatsRow's
 * restart block.
 */
public final class TaggedLambda implements Function2 {
    public final byte tag;
    public final int changed;
    public final Object first;
    public final Object second;

    public TaggedLambda(SessionModel model, MutableState exitDialog, byte tag) {
        this(tag, 0, model, exitDialog);
    }

    public TaggedLambda(byte tag, int changed, Object first, Object second) {
        this.tag = tag;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        if (tag == 22) {
            return new DialogButtonContent(new ScreenAction((SessionModel) first, (byte) 12), "Disconnect", (byte) 1).invoke(composer, ignored);
        }
        RemoteConnectionScreens.StatsRow((ViewerController) first, (Modifier) second, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
