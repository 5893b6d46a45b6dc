package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public FlowMachine savedMachine;
    public FlowState savedState;
    public FlowSlot savedSlot;
    public Object result;
    public int label;
    public final FlowMachine machine;

    public FlowContinuation(FlowMachine machine, ContinuationImpl completion) {
        super(completion);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= 0x80000000;
        return FlowMachine.runTransaction(machine, null, null, this);
    }
}
