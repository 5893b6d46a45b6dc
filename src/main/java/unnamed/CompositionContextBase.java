/*
 * Base for the parent context a Compose composer works under. Subclasses supply the lifecycle:
 * initial and paused composition, recomposition of invalid scopes, detaching, stopping and
 * releasing, plus the coroutine context that effects run in. isAnimationEnabled is the only
 * default that reads shared state, the global animations flag.
 */
package unnamed;

import androidx.collection.ScatterSet;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContentState;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ShouldPauseCallback;
import androidx.compose.runtime.internal.PersistentCompositionLocalMapKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.Set;

/**
 * Subclasses must supply the abstract members. The rest default to no-ops, false, null, a composite
 * key hash of 1000 and an empty composition-local map.
 */
public abstract class CompositionContextBase {
    /**
     * The paused variants return a ScatterSet, so a subclass can report what is left when
     * shouldPause interrupts the work.
     */
    public abstract ScatterSet composeInitialPaused(ControlledComposition composition, ShouldPauseCallback shouldPause, Function2 content);

    public abstract void detach(ControlledComposition composition);

    public abstract CancellationHandle scheduleFrameEndCallback(Function0 action);

    public void reset() {
    }

    /**
     * GlobalSettings.animationsEnabled must hold a Boolean; a null value would fail when it is
     * unboxed here.
     */
    public boolean isAnimationEnabled() {
        // The flag is read on every call, so a change to the global setting applies without
        // recreating the context.
        return (Boolean) GlobalSettings.animationsEnabled.get();
    }

    public boolean isSuspended() {
        return false;
    }

    public boolean isCancelable() {
        return false;
    }

    public long getCompositeKeyHashCode() {
        // Every context that does not override this reports the same constant key hash, 1000.
        return 1000L;
    }

    public Composition getComposition() {
        // null means this context offers no parent Composition.
        return null;
    }

    public PersistentCompositionLocalMap getCompositionLocalScope() {
        // Without an override, no composition locals are supplied to compositions under this
        // context.
        return PersistentCompositionLocalMapKt.persistentCompositionLocalHashMapOf();
    }

    public abstract ScatterSet recomposePaused(ControlledComposition composition, ShouldPauseCallback shouldPause, ScatterSet invalidScopes);

    /**
     * Subclasses decide which dispatcher and job the effects of their compositions run on.
     */
    public abstract CoroutineContext getEffectCoroutineContext();

    public void onStart() {
    }

    public void render(Composer composer) {
    }

    public void recordInspectionTable(Set table) {
    }

    public abstract MovableContentState movableContentStateResolve(MovableContentStateReference reference);

    public boolean isHovered() {
        return false;
    }

    public void prepare(Composer composer) {
    }

    public abstract void stop(ControlledComposition composition);

    public abstract void release(ControlledComposition composition);

    public abstract void onFrame(RecomposeScopeImpl scope);

    public abstract void composeInitial(ControlledComposition composition, Function2 content);
}
