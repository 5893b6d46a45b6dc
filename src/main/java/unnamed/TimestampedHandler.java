package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimestampedHandler implements Function1 {
    public final byte kind;
    /**
     * Each kind uses timestamp differently: as a shader argument, as the block's argument, as a
     * bounds size, or as a reference time.
     */
    public final long timestamp;

    public TimestampedHandler(long timestamp, byte kind) {
        this.kind = kind;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                LayoutScope $this$withBounds = (LayoutScope) p1;
                float f = Float.intBitsToFloat((int) ($this$withBounds.scope.getSize() >> 32)) / 2f;
                Placement offset = ResultUtil.toOffset($this$withBounds, f);
                Shader shader = new Shader(5, this.timestamp);
                return $this$withBounds.draw(new ShaderAction(f, offset, shader));
            }
            case 1: {
                PendingDraw pending = (PendingDraw) p1;
                Function1 block = pending.block;
                // The block runs only when both block and completer are present. A throw becomes a
                // Failure, so the completer is always completed.
                if (block != null) {
                    Completer completer = pending.completer;
                    if (completer != null) {
                        Object result;
                        try {
                            result = block.invoke(this.timestamp);
                        } catch (Throwable throwable) {
                            result = new Result.Failure(throwable);
                        }
                        completer.complete(result);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                PointerScope $this$withPointerScope = (PointerScope) p1;
                PointerKey key = PointerKeys.key;
                Alignment aln = Alignment.Middle;
                CursorShape shape = CursorShape.Cursor;
                long boundsSize = this.timestamp;
                PointerConfig value = new PointerConfig(shape, boundsSize, aln, true);
                $this$withPointerScope.attach(key, value);
                return Unit.INSTANCE;
            }
            default: {
                TouchSpot spot = (TouchSpot) p1;
                spot.getClass();
                // True only when not down and more than 450 has passed since spot.at. With
                // timestamp 1000, at 500 gives 500 and returns true, while at 550 gives exactly
                // 450 and returns false.
                return (!spot.down) && ((this.timestamp - spot.at) > 450L);
            }
        }
    }
}
