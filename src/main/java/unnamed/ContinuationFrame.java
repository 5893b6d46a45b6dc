package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationFrame extends ContinuationImpl {
  public Frame frameA;
  public ResultHolder resultSlot;
  public Object inputValue;
  public int flags;
  public final ViewOwner owner;

  public ContinuationFrame(ViewOwner owner, Continuation prev) {
    super(prev);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Stores the resumed value and sets the sign bit of flags, then re-enters the owner's process
    // with this frame.
    this.inputValue = obj;
    this.flags |= 0x80000000;
    Object v = this.owner.process(this);
    return v;
  }
}
