/*
 * A coroutine lambda whose kind byte picks one of two actions on a PressGestureScope. Kinds 0, 3
 * and 6 mark the scope released and unlock its mutex if it is held. Kinds 1, 2, 4, 5 and every
 * other value call cancel. invoke builds a fresh copy through create and runs its body once. The
 * body has no suspension points, so each call completes before returning Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create copies this into each new instance, and any value outside 0 to 6 becomes 7 in the
     * copy, which still cancels.
     */
    public final byte kind;
    public final PressGestureScope owner;

    public SuspendTask(PressGestureScope owner, Continuation completion, byte kind) {
        // Arity 2 matches Function2, whose two arguments are a coroutine scope and a continuation.
        super(2, completion);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (kind) {
            case 0:
                SuspendTask task = (SuspendTask) create(scope, continuation);
                unit = Unit.INSTANCE;
                // The value returned by invokeSuspend is discarded, and invoke returns Unit in
                // every case.
                task.invokeSuspend(unit);
                break;
            case 1:
                SuspendTask task2 = (SuspendTask) create(scope, continuation);
                unit = Unit.INSTANCE;
                task2.invokeSuspend(unit);
                break;
            case 2:
                SuspendTask task3 = (SuspendTask) create(scope, continuation);
                unit = Unit.INSTANCE;
                task3.invokeSuspend(unit);
                break;
            case 3:
                SuspendTask task4 = (SuspendTask) create(scope, continuation);
                unit = Unit.INSTANCE;
                task4.invokeSuspend(unit);
                break;
            case 4:
                SuspendTask task5 = (SuspendTask) create(scope, continuation);
                unit = Unit.INSTANCE;
                task5.invokeSuspend(unit);
                break;
            case 5:
                SuspendTask task6 = (SuspendTask) create(scope, continuation);
                unit = Unit.INSTANCE;
                task6.invokeSuspend(unit);
                break;
            case 6:
                SuspendTask task7 = (SuspendTask) create(scope, continuation);
                unit = Unit.INSTANCE;
                task7.invokeSuspend(unit);
                break;
            default:
                SuspendTask task8 = (SuspendTask) create(scope, continuation);
                unit = Unit.INSTANCE;
                task8.invokeSuspend(unit);
                break;
        }
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        byte kind = this.kind;
        PressGestureScope owner = this.owner;
        switch (kind) {
            case 0:
                return new SuspendTask(owner, completion, (byte) 0);
            case 1:
                return new SuspendTask(owner, completion, (byte) 1);
            case 2:
                return new SuspendTask(owner, completion, (byte) 2);
            case 3:
                return new SuspendTask(owner, completion, (byte) 3);
            case 4:
                return new SuspendTask(owner, completion, (byte) 4);
            case 5:
                return new SuspendTask(owner, completion, (byte) 5);
            case 6:
                return new SuspendTask(owner, completion, (byte) 6);
            default:
                // Kind 7, negative bytes and anything above 6 all land here.
                return new SuspendTask(owner, completion, (byte) 7);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                // throwOnFailure rethrows when the resumed result is a failure, so a failed resume
                // ends the body before the scope is touched.
                ResultKt.throwOnFailure(result);
                // The flag is set before unlocking, so a coroutine resumed by the unlock already
                // sees it as true.
                this.owner.isReleased = true;
                Mutex mutex = this.owner.mutex;
                // Checking isLocked first keeps unlock from throwing IllegalStateException on an
                // unlocked mutex. The null owner matches a lock taken without one.
                if (mutex.isLocked()) {
                    mutex.unlock(null);
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                // This cancel branch leaves isReleased and the mutex untouched.
                this.owner.cancel();
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                this.owner.cancel();
                break;
            case 3:
                ResultKt.throwOnFailure(result);
                // Same release steps as kind 0.
                this.owner.isReleased = true;
                Mutex mutex2 = this.owner.mutex;
                if (mutex2.isLocked()) {
                    mutex2.unlock(null);
                }
                break;
            case 4:
                ResultKt.throwOnFailure(result);
                this.owner.cancel();
                break;
            case 5:
                ResultKt.throwOnFailure(result);
                this.owner.cancel();
                break;
            case 6:
                ResultKt.throwOnFailure(result);
                // Same release steps as kind 0.
                this.owner.isReleased = true;
                Mutex mutex3 = this.owner.mutex;
                if (mutex3.isLocked()) {
                    mutex3.unlock(null);
                }
                break;
            default:
                ResultKt.throwOnFailure(result);
                // Kind 7 and any value outside 0 to 6 cancel the scope.
                this.owner.cancel();
                break;
        }
        // Always returns Unit, because the body never suspends.
        return Unit.INSTANCE;
    }
}
