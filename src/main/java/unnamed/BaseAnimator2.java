package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import java.util.Set;

/**
 * Subclasses must supply the abstract members. The rest default to no-ops, false, null, a 1000 ms
 * timeout and DefaultFocusPolicy.
 */
public abstract class BaseAnimator2 {
    public abstract AnimationResult createAnimation(AnimationHost host, AnimationKey key, Function2 interpolator);

    public abstract void detach(AnimationHost node);

    public abstract Session createSession(SessionSpec scope);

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

    public ParentHost getParentHost() {
        return null;
    }

    public FocusPolicy getDefaultFocus() {
        return DefaultFocusPolicy.INSTANCE;
    }

    public abstract AnimationResult mergeState(AnimationHost animation, AnimationKey key, AnimationResult scale);

    public abstract CoroutineContext getSchedule();

    public void onStart() {
    }

    public void render(Composer drawable) {
    }

    public void collectKeys(Set handlers) {
    }

    public abstract Resolution resolve(Request child);

    public boolean isHovered() {
        return false;
    }

    public void prepare(Composer drawable) {
    }

    public abstract void stop(AnimationHost view);

    public abstract void release(AnimationHost holder);

    public abstract void onFrame(FrameClock granter);

    public abstract void dispatch(AnimationHost op, Function2 sink);
}
