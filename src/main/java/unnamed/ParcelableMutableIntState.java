package unnamed;
import androidx.compose.runtime.MutableState;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableIntState extends pv2 implements Parcelable, vt2, fv2, MutableState {
   public static final Parcelable.Creator<ParcelableMutableIntState> CREATOR = new f2((byte)5);
   public tt2 stateRecord;

   @Override
   public final xt2 a() {
      return wq1.a0;
   }

   public ParcelableMutableIntState(int value) {
      jt2 snapshot = qt2.h();
      tt2 record = new tt2(value, snapshot.g());
      if (!(snapshot instanceof ow0)) {
         tt2 next = new tt2(value, 1L);
         record.b = next;
      }

      this.stateRecord = record;
   }

   @Override
   public final rv2 b() {
      return this.stateRecord;
   }

   @Override
   public final rv2 c(rv2 previous, rv2 current, rv2 applied) {
      tt2 currentRecord = (tt2)current;
      tt2 appliedRecord = (tt2)applied;
      return (currentRecord.c == appliedRecord.c) ? current : null;
   }

   @Override
   public final void d(rv2 value) {
      this.stateRecord = (tt2)value;
   }

   public final int describeContents() {
      return 0;
   }

   public final int getIntValue() {
      return ((tt2)qt2.s(this.stateRecord, this)).c;
   }

   public final Object getValue() {
      return this.getIntValue();
   }

   public final void setIntValue(int value) {
      tt2 current = (tt2)qt2.f(this.stateRecord);
      if (current.c != value) {
         tt2 first = this.stateRecord;
         jt2 snapshot;
         synchronized (qt2.c) {
            snapshot = qt2.h();
            ((tt2)qt2.n(first, this, snapshot, current)).c = value;
         }
         qt2.l(snapshot, this);
      }
   }

   public final void setValue(Object value) {
      this.setIntValue(((Number)value).intValue());
   }

   public final String toString() {
      tt2 current = (tt2)qt2.f(this.stateRecord);
      int hashCode = this.hashCode();
      int value = current.c;
      return "MutableIntState(value=" + value + ")@" + hashCode;
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(this.getIntValue());
   }
}
