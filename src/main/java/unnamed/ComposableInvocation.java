package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Replays VisibilityContent.render with the captured arguments. It is a two-argument function
 * taking the composer and a changed-flags int.
 */
public final class ComposableInvocation extends Lambda implements Function2 {
    public final TransitionState stateHolder;
    public final Function1 content;
    public final Modifier layoutParams;
    public final EnterTransition style;
    public final ExitTransition shape;
    public final Function2 parentContent;
    public final ComposableLambda measurePolicy;
    public final int flags; // $$changed

    public ComposableInvocation(TransitionState stateHolder, Function1 content, Modifier layoutParams, EnterTransition style, ExitTransition shape, Function2 parentContent, ComposableLambda measurePolicy, int flags) {
        super(2);
        this.stateHolder = stateHolder;
        this.content = content;
        this.layoutParams = layoutParams;
        this.style = style;
        this.shape = shape;
        this.parentContent = parentContent;
        this.measurePolicy = measurePolicy;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        int updatedFlags = ((Number) param2).intValue();
        // The incoming int is overwritten. Flags are recomputed from the captured flags with the
        // lowest bit forced on.
        updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        VisibilityContent.render(this.stateHolder, this.content, this.layoutParams,
                this.style, this.shape, this.parentContent, this.measurePolicy,
                composer, updatedFlags);
        // Render has no result, so Unit is returned.
        return Unit.INSTANCE;
    }
}
