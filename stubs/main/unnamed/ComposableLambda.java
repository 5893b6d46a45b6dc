// Stands in for Compose's ComposableLambda and rememberComposableLambda: a remembered holder that
// calls its block with the stand-in Composer, in a restart group of its own.
package unnamed;

import androidx.compose.runtime.RecomposeScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Unlike Compose's ComposableLambdaImpl, only the scope of the latest call is kept, so update
 * invalidates that one place rather than every caller. Blocks take at most two arguments, and the
 * changed flags get no bits for the lambda itself.
 */
public final class ComposableLambda implements Function2, Function3, Function4 {
    public final int key;
    public Object block;
    private RecomposeScope scope;

    public ComposableLambda(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == EmptyMarker.EMPTY) {
            value = new ComposableLambda(key, block);
            composer.updateRememberedValue(value);
        } else {
            ((ComposableLambda) value).update(block);
        }
        return (ComposableLambda) value;
    }

    /** A new block re-runs the places that called the old one. */
    public void update(Object block) {
        if (!block.equals(this.block)) {
            this.block = block;
            if (scope != null) {
                scope.invalidate();
            }
        }
    }

    private Object call(Composer composer, int changed, Object[] args) {
        composer.startRestartGroup(key);
        scope = composer.real.getRecomposeScope();
        composer.real.recordUsed(scope); // as currentRecomposeScope does: an unused scope gets no anchor and ignores invalidate()
        Object result;
        switch (args.length) {
            case 0: result = ((Function2) block).invoke(composer, changed); break;
            case 1: result = ((Function3) block).invoke(args[0], composer, changed); break;
            default: result = ((Function4) block).invoke(args[0], args[1], composer, changed); break;
        }
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = (Function2) (c, ignored) -> call((Composer) c, changed | 1, args);
        }
        return result;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return call((Composer) composer, (Integer) changed, new Object[0]);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return call((Composer) composer, (Integer) changed, new Object[] {p1});
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return call((Composer) composer, (Integer) changed, new Object[] {p1, p2});
    }
}
