package unnamed;

import kotlin.Unit;

/**
 * Deferred action on a ComponentActivity: calls reportFullyDrawn (kind 0; the kinds that built the
 * activity's lazy parts are not kept).
 */
public final class ActivityAction implements ValueProvider {
    public final byte kind;
    public final ComponentActivity activity;

    public ActivityAction(ComponentActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object provide() {
        byte kind = this.kind;
        ComponentActivity activity = this.activity;
        switch (kind) {
            default:
                activity.reportFullyDrawn();
                return Unit.INSTANCE;
        }
    }
}
