package unnamed;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class ResultDispatcher implements pk {
    public final Object listener;
    public final Object key;
    public Object pending;
    public final Object registry;
    public Object lastValue;
    public boolean closed;

    public ResultDispatcher(xw0 manager, de client, pe clientKey) {
        this.registry = manager;
        this.pending = null;
        this.lastValue = null;
        this.closed = false;
        this.listener = client;
        this.key = clientKey;
    }

    @Override
    public void b(i70 result) {
        ((xw0) this.registry).m.post(new xu0(this, false, result, (byte) 8));
    }

    public void deliver(i70 result) {
        ni3 connection = (ni3) ((xw0) this.registry).j.get((pe) this.key);
        if (connection != null) {
            connection.p(result);
        }
    }

    public ResultDispatcher(int i, float f, e12 owner) {
        this.listener = owner;
        this.key = new ParcelableMutableIntState(i);
        this.pending = PrimitiveSnapshotStateKt.mutableFloatStateOf(f);
        this.registry = new uf1(i, 30, 100);
    }
}
