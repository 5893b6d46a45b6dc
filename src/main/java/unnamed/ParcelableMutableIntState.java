/*
 * A Compose snapshot int state that can be written to and restored from a Parcel. writeToParcel
 * writes the current value as a single int, and CREATOR reads one int back into a new instance.
 * The two must stay in the same format and order, or restored state will be wrong.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableIntState extends SnapshotMutableIntStateImpl implements Parcelable {
   public static final Parcelable.Creator<ParcelableMutableIntState> CREATOR = new Parcelable.Creator<ParcelableMutableIntState>() {
      public ParcelableMutableIntState createFromParcel(Parcel parcel) {
         return new ParcelableMutableIntState(parcel.readInt());
      }

      public ParcelableMutableIntState[] newArray(int size) {
         return new ParcelableMutableIntState[size];
      }
   };

   public ParcelableMutableIntState(int value) {
      super(value);
   }

   public final int describeContents() {
      return 0;
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(this.getIntValue());
   }
}
