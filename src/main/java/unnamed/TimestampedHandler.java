/*
 * Either finishes a FrameAwaiter with the timestamp or tests whether a TouchSpot has expired,
 * depending on kind. Kind 1 runs the awaiter's block with the timestamp and resumes its
 * continuation with the result or a wrapped failure. Any other kind reports true for a spot that
 * is lifted and older than 450.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimestampedHandler implements Function1 {
    public final byte kind;
    /**
     * Each kind uses timestamp differently: as the block's argument (kind 1) or as the time a
     * TouchSpot's age is measured at (kind 3, GestureHandler's expiry).
     */
    public final long timestamp;

    public TimestampedHandler(long timestamp, byte kind) {
        this.kind = kind;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 1: {
                FrameAwaiter pending = (FrameAwaiter) argument;
                Function1 block = pending.block;
                // Nothing happens unless both block and completer are set.
                if (block != null) {
                    Continuation completer = pending.completer;
                    if (completer != null) {
                        Object result;
                        try {
                            result = block.invoke(this.timestamp);
                        } catch (Throwable throwable) {
                            // A thrown exception becomes a Result.Failure, so the completer
                            // resumes with the error instead of the exception escaping invoke.
                            result = new Result.Failure(throwable);
                        }
                        completer.resumeWith(result);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                TouchSpot spot = (TouchSpot) argument;
                spot.getClass();
                // Spots still down never expire. A timestamp of 1000 with at = 500 gives 500 >
                // 450, which is true, while at = 600 gives 400, which is false.
                return (!spot.down) && ((this.timestamp - spot.at) > 450L);
            }
        }
    }
}
