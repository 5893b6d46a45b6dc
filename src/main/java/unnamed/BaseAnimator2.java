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
 * Subclasses must supply the abstract members. The rest default to no-ops, false, null, a 1000 ms
 * timeout and an empty composition-local map.
 */
public abstract class BaseAnimator2 {
    public abstract ScatterSet createAnimation(ControlledComposition host, ShouldPauseCallback key, Function2 interpolator);

    public abstract void detach(ControlledComposition node);

    public abstract CancellationHandle createSession(Function0 scope);

    public void reset() {
    }

    public boolean isAnimationEnabled() {
        // The flag is read on every call, so a change to the global setting applies without
        // recreating the animator.
        return (Boolean) GlobalSettings.animationsEnabled.get();
    }

    public boolean isSuspended() {
        return false;
    }

    public boolean isCancelable() {
        return false;
    }

    public long getTimeoutMillis() {
        return 1000L;
    }

    public Composition getParentHost() {
        return null;
    }

    public PersistentCompositionLocalMap getDefaultFocus() {
        return PersistentCompositionLocalMapKt.persistentCompositionLocalHashMapOf();
    }

    public abstract ScatterSet mergeState(ControlledComposition animation, ShouldPauseCallback key, ScatterSet scale);

    public abstract CoroutineContext getSchedule();

    public void onStart() {
    }

    public void render(Composer drawable) {
    }

    public void collectKeys(Set handlers) {
    }

    public abstract MovableContentState resolve(MovableContentStateReference child);

    public boolean isHovered() {
        return false;
    }

    public void prepare(Composer drawable) {
    }

    public abstract void stop(ControlledComposition view);

    public abstract void release(ControlledComposition holder);

    public abstract void onFrame(RecomposeScopeImpl granter);

    public abstract void dispatch(ControlledComposition op, Function2 sink);
}
