// Stands in for Compose UI's ObserverNodeOwnerScope: the scope a node's snapshot reads are observed
// under; KEY tells the node when what it read has changed, while the node is attached.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ObserverNodeOwnerScope {
    public static final Function1<ObserverNodeOwnerScope, Unit> KEY = state -> {
        if (((ModifierNode) state.owner).layoutNode != null) {
            state.owner.onObservedReadsChanged();
        }
        return Unit.INSTANCE;
    };
    public final ObserverModifierNode owner;

    public ObserverNodeOwnerScope(ObserverModifierNode owner) {
        this.owner = owner;
    }
}
