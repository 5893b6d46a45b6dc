/*
 * Snapshot state record holding one float for Compose's snapshot system, which copies it between
 * records with assign and makes new records with create.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.StateRecord;

public final class FloatStateStateRecord extends StateRecord {
    public float fraction;

    public FloatStateStateRecord(float fraction, long time) {
        super(time);
        this.fraction = fraction;
    }

    @Override
    public final void assign(StateRecord other) {
        // other must be a non-null FloatStateStateRecord.
        other.getClass();
        this.fraction = ((FloatStateStateRecord) other).fraction;
    }

    @Override
    public final StateRecord create() {
        // The no-argument form stamps the copy with the current snapshot's id; the other form
        // copies fraction into a record for an explicit id.
        return create(Snapshot.Companion.getCurrent().getSnapshotId());
    }

    @Override
    public final StateRecord create(long time) {
        return new FloatStateStateRecord(fraction, time);
    }
}
