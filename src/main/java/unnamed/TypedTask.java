/*
 * A single ValueProvider whose behavior is picked by kind, with payload cast to the type that kind
 * expects. provide switches on kind to read a value, build an adapter, run queued work or write
 * state. A payload of the wrong type for its kind fails with ClassCastException. Every Throwable,
 * checked or not, leaves provide unwrapped through rethrow. Kinds without a case, such as 4, 8
 * through 11, 13 or 24, fall to the camera stream-configuration lookup.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.collection.MutableVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Trace;
import android.view.ViewParent;
import android.view.inputmethod.BaseInputConnection;

import java.util.concurrent.Executor;

public final class TypedTask implements ValueProvider {
    public final byte kind;
    public final Object payload;

    public TypedTask(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object provide() {
        try {
            byte kind = this.kind;
            Object result = null;
            switch (kind) {
                case 0:
                    return ((ValueSource) payload).currentValue();
                case 1: {
                    CallbackTarget callback = (CallbackTarget) payload;
                    return new CallbackAdapter(callback);
                }
                case 2: {
                    // Passes 24 and 16 with the adapter's float to MathUtils.lerp and wraps the
                    // result as a Dp.
                    float lerped = MathUtils.lerp(24.0F, 16.0F, ((FloatStateAdapter) payload).invoke());
                    return new Dp(lerped);
                }
                case 3:
                    return ((ValueFactory) payload).create();
                case 5:
                    // Progress of 1 or more gives 1.0; anything lower gives 0.3, so 0.99 gives
                    // 0.3, and NaN also gives 0.3 because the comparison is false.
                    return ((ProgressSource) payload).progress() >= 1.0F ? 1.0F : 0.3F;
                case 6: {
                    PositionDispatcher holder = (PositionDispatcher) payload;
                    // pendingTask is cleared before dispatch, so the holder no longer refers to
                    // this task while dispatch runs, even if dispatch throws.
                    holder.pendingTask = null;
                    // endSection runs in finally, so a throwing dispatch still leaves begin and
                    // end balanced.
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        holder.dispatch();
                    } finally {
                        Trace.endSection();
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    LazyBinding binding = (LazyBinding) payload;
                    ValueResolver owner = binding.provider;
                    Object value = binding.value;
                    // A null value goes to Checks.illegalState instead of resolve, and result
                    // stays null unless that call throws.
                    if (value != null) {
                        result = owner.resolve(binding, value);
                    } else {
                        Checks.illegalState("Value should be initialized");
                    }
                    return result;
                }
                case 12:
                    // The cast only checks the type; the payload itself is returned.
                    return (ViewParent) payload;
                case 15:
                    return ((MutableState) payload).getValue();
                case 18: {
                    ObserverGroup group = (ObserverGroup) payload;
                    // After each pass, group.hasPending() decides whether to go again; continue
                    // retry jumps straight to that check.
                    retry: do {
                        Throwable error;
                        synchronized (group.lock) {
                            // The lock is reentrant, so dispatching is what stops a nested call on
                            // the same thread from starting a second pass; such a call goes to the
                            // hasPending check instead.
                            if (!group.dispatching) {
                                group.dispatching = true;
                                Object[] entries;
                                int count, index;
                                try {
                                    MutableVector table = group.observers;
                                    // Array and size are read once, so observers added during the
                                    // pass are not visited until a later pass.
                                    entries = table.content;
                                    count = table.getSize();
                                    index = 0;
                                } catch (Throwable ex) {
                                    error = ex;
                                    group.dispatching = false;
                                    throw error;
                                }
                                while (true) {
                                    // After the last entry, dispatching is cleared and control
                                    // goes to the hasPending check.
                                    if (index >= count) {
                                        group.dispatching = false;
                                        continue retry;
                                    }
                                    try {
                                        ObservedScopeMap entry = (ObservedScopeMap) entries[index];
                                        MutableScatterSet set = entry.changed;
                                        Function1 handler = entry.handler;
                                        Object[] keys = set.elements;
                                        long[] ctrl = set.metadata;
                                        // last is the final metadata word scanned; with fewer than
                                        // two words nothing is scanned and the set is only
                                        // cleared.
                                        int last = ctrl.length - 2;
                                        // Scan each 8-slot metadata word for occupied slots.
                                        if (last >= 0) {
                                            int lane = 0;
                                            while (true) {
                                                long bits = ctrl[lane];
                                                // The test is true when some byte in the word has
                                                // its top bit clear or its low bit set; if every
                                                // byte has top bit set and low bit clear, no slot in
                                                // the word holds an element and the word is skipped.
                                                if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // limit is 8 for every word before last; at lane ==
                                                    // last, ~(lane - last) >>> 31 is ~0 >>> 31 = 1, so
                                                    // only 7 bytes are read.
                                                    int limit = 8 - (~(lane - last) >>> 31);
                                                    for (int j = 0; j < limit; j++) {
                                                        // A control byte below 128 marks an occupied slot;
                                                        // its element is at lane * 8 plus the byte position,
                                                        // for example lane 1, byte 3 is keys[11].
                                                        if ((bits & 0xffL) < 128L) {
                                                            handler.invoke(keys[(lane << 3) + j]);
                                                        }
                                                        bits >>= 8;
                                                    }
                                                    // A short word can only be the last one, so the scan
                                                    // ends here; the lane == last check below ends it
                                                    // when the last word was skipped whole.
                                                    if (limit != 8) {
                                                        break;
                                                    }
                                                }
                                                if (lane == last) {
                                                    break;
                                                }
                                                lane++;
                                            }
                                        }
                                        // The set is cleared only after all its elements are
                                        // handled; if a handler throws, it keeps its contents for
                                        // a later pass.
                                        set.clear();
                                        index++;
                                    } catch (Throwable ex) {
                                        error = ex;
                                        break;
                                    }
                                }
                                group.dispatching = false;
                                throw error;
                            }
                        }
                    } while (group.hasPending());
                    return Unit.INSTANCE;
                }
                case 22: {
                    InputHost holder = (InputHost) payload;
                    // fullEditor false makes this a minimal input connection for the host's view.
                    return new BaseInputConnection(holder.view, false);
                }
                case 23: {
                    OverlayNode target = (OverlayNode) payload;
                    // pending is cleared before the node is invalidated, and the task then reports
                    // TRUE.
                    target.pending = null;
                    Invalidator.invalidate(target);
                    Invalidator.invalidate(target);
                    Invalidator.invalidate(target);
                    return Boolean.TRUE;
                }
                case 25:
                    // The cast checks the provider's result, so a value that is not an Executor
                    // fails here with ClassCastException.
                    return (Executor) ((ExecutorProvider) payload).get();
                case 26: {
                    SwitchNode host = (SwitchNode) payload;
                    // The callback gets the opposite of checked, for example false when checked is
                    // true; checked itself is not changed here.
                    host.callback.invoke(!host.checked);
                    return Unit.INSTANCE;
                }
                case 28: {
                    TickState holder = (TickState) payload;
                    Unit unit = Unit.INSTANCE;
                    // The state receives Unit.INSTANCE on every call, and the same Unit is
                    // returned.
                    holder.ticks.setValue(unit);
                    return unit;
                }
                // Every kind not listed above lands here. The map is required, and a null map fails
                // instead of returning null.
                default: {
                    CameraMetadata source = ((CameraInfoHolder) payload).metadata;
                    CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                    key.getClass();
                    // The value is cast to StreamConfigurationMap only when non-null; a value of
                    // another type fails with ClassCastException.
                    Object value = source.get(key);
                    if (value != null) {
                        result = (StreamConfigurationMap) value;
                    } else {
                        Checks.illegalState("Required value was null.");
                    }
                    return result;
                }
            }
        } catch (Throwable exception) {
            // rethrow always throws, so this throw is never reached; it only lets the compiler see
            // that the catch ends the method.
            throw rethrow(exception);
        }
    }

    /**
     * T is inferred as RuntimeException and the cast to an erased type does no runtime check, so a
     * checked exception passes through as is without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
