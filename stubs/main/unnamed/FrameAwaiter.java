// Stands in for the Compose runtime's frame awaiter (private in BroadcastFrameClock): the block to run
// with the frame time and the continuation that takes its result.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class FrameAwaiter {
    public final Function1 block;
    public final Continuation completer;

    public FrameAwaiter(Function1 block, Continuation completer) {
        this.block = block;
        this.completer = completer;
    }
}
