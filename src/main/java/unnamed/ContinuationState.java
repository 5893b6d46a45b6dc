package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame object that carries the state of a suspended call on the owner between suspension and
 * resumption.
 */
public final class ContinuationState extends ContinuationImpl {
  public Object frameA;
  public Object frameB;
  public Result resultSlot;
  public long stateBits;
  public Object inputValue;
  public int flags;
  public final ContinuationOwner owner;

  public ContinuationState(ContinuationOwner owner, Continuation prev) {
    super(prev);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Stores the resumed value and sets the sign bit of flags before re-entering the owner with
    // this object.
    this.inputValue = obj;
    this.flags |= 0x80000000;
    Object v = this.owner.continueWith(null, 0L, null, this);
    return v;
  }
}
