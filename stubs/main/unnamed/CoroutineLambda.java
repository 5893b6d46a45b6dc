// Stands in for Compose foundation's indication collector (kind 5 of a merged suspend lambda): it
// collects the node's interactions. The stand-in's InteractionSource emits none, so it ends at once.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CoroutineLambda implements Function2 {
    public final Object owner;
    public final byte kind;

    public CoroutineLambda(Object owner, Continuation continuation, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
