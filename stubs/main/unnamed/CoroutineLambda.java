// Stands in for Compose foundation's debug-indication collector (kind 5 of a merged suspend lambda):
// it collects the node's interactions, counting presses, focus and hovers into the node's flags
// through FlowStateWatcher (kind 1).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class CoroutineLambda implements Function2 {
    public final InteractionIndicationNode owner;
    public final byte kind;

    public CoroutineLambda(InteractionIndicationNode owner, Continuation continuation, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        FlowStateWatcher watcher = new FlowStateWatcher(new Ref.IntRef(), new Ref.IntRef(), new Ref.IntRef(), owner, (byte) 1);
        return owner.interactionSource.interactions.collect(watcher, (Continuation) continuation);
    }
}
