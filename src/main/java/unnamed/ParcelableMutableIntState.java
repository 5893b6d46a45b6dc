package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.runtime.snapshots.StateObjectImpl;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableIntState extends StateObjectImpl implements Parcelable, vt2, SnapshotMutableState, MutableState {
   public static final Parcelable.Creator<ParcelableMutableIntState> CREATOR = new f2((byte)5);
   public tt2 stateRecord;

   @Override
   public final SnapshotMutationPolicy getPolicy() {
      return SnapshotStateKt.structuralEqualityPolicy();
   }

   public ParcelableMutableIntState(int value) {
      Snapshot snapshot = SnapshotKt.currentSnapshot();
      tt2 record = new tt2(value, snapshot.getSnapshotId());
      if (!(snapshot instanceof GlobalSnapshot)) {
         tt2 next = new tt2(value, 1L);
         record.b = next;
      }

      this.stateRecord = record;
   }

   @Override
   public final StateRecord getFirstStateRecord() {
      return this.stateRecord;
   }

   @Override
   public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
      tt2 currentRecord = (tt2)current;
      tt2 appliedRecord = (tt2)applied;
      return (currentRecord.c == appliedRecord.c) ? current : null;
   }

   @Override
   public final void prependStateRecord(StateRecord value) {
      this.stateRecord = (tt2)value;
   }

   public final int describeContents() {
      return 0;
   }

   public final int getIntValue() {
      return ((tt2)SnapshotKt.readable(this.stateRecord, this)).c;
   }

   public final Object getValue() {
      return this.getIntValue();
   }

   public final void setIntValue(int value) {
      tt2 current = (tt2)SnapshotKt.current(this.stateRecord);
      if (current.c != value) {
         tt2 first = this.stateRecord;
         Snapshot snapshot;
         synchronized (SnapshotKt.getLock()) {
            snapshot = SnapshotKt.currentSnapshot();
            ((tt2)SnapshotKt.overwritableRecord(first, this, snapshot, current)).c = value;
         }
         SnapshotKt.notifyWrite(snapshot, this);
      }
   }

   public final void setValue(Object value) {
      this.setIntValue(((Number)value).intValue());
   }

   public final String toString() {
      tt2 current = (tt2)SnapshotKt.current(this.stateRecord);
      int hashCode = this.hashCode();
      int value = current.c;
      return "MutableIntState(value=" + value + ")@" + hashCode;
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(this.getIntValue());
   }
}
