/*
 * Carries a label, six int settings and an enabled flag, and serializes them into a Parcel as one
 * framed object with numbered fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSettings extends BaseParcelable {
    public String label;

    public int level;
    public int count;
    public int mode;
    public int index;
    public int offset;
    public int flags;
    public boolean enabled;

    public static final Parcelable.Creator<ParcelableSettings> CREATOR =
            new PointCreator((byte) 29);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int h = ParcelWriter.beginObject(parcel, 20293);
        int i = level; ParcelWriter.writeHeader(parcel, 2, 4); parcel.writeInt(i);
        int j = count; ParcelWriter.writeHeader(parcel, 3, 4); parcel.writeInt(j);
        int k = mode; ParcelWriter.writeHeader(parcel, 4, 4); parcel.writeInt(k);
        int l = index; ParcelWriter.writeHeader(parcel, 5, 4); parcel.writeInt(l);
        int m = offset; ParcelWriter.writeHeader(parcel, 6, 4); parcel.writeInt(m);
        // this. is needed: the parameter flags shadows the field.
        int n = this.flags; ParcelWriter.writeHeader(parcel, 7, 4); parcel.writeInt(n);
        // The boolean goes out as an int, 1 or 0, under a 4-byte header.
        boolean enabled = this.enabled; ParcelWriter.writeHeader(parcel, 8, 4); parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.writeString(parcel, 9, label);
        // Closes the frame opened by beginObject, using its returned handle.
        ParcelWriter.endObject(parcel, h);
    }
}
