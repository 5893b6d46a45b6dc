/*
 * Adapts one of SessionModel's no-argument actions to a ValueProvider. The receiver passed to
 * FunctionReferenceImpl is the model, and kind picks which method provide calls.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound reference to one of the session model's no-argument actions (kind 1 cancelConnect, 3 pairAgainWithCode, 4 retry, 9 disconnect). */
public final class SessionTask extends FunctionReferenceImpl implements ValueProvider {
    public final byte kind;

    public SessionTask(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        // receiver must be a SessionModel, or this cast throws.
        SessionModel model = (SessionModel) this.receiver;
        switch (this.kind) {
            case 1:
                model.cancelConnect();
                break;
            case 3:
                model.pairAgainWithCode();
                break;
            case 9:
                model.disconnect();
                break;
            // Kind 4 and any kind not listed above both end up here and call retry.
            default:
                model.retry();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
