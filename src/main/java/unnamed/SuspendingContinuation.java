package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
        public AsyncStateMachine child;
        public int state;
        public Object context;
        public Object result;
        public final AsyncStateMachine owner;

        public SuspendingContinuation(AsyncStateMachine machine, Continuation completion) {
            super(completion);
            this.owner = machine;
        }

        @Override
        public final Object invokeSuspend(Object outcome) {
            this.result = outcome;
            // Stores the outcome and sets the sign bit of state before re-entering owner.k with a
            // null argument and this continuation.
            this.state |= Integer.MIN_VALUE;
            AsyncStateMachine machine = this.owner;
            Object argument = null;
            return machine.k(argument, this);
        }
    }
