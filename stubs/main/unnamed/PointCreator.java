/*
 * Rebuilds the object for this kind from a parcel that ParcelWriter wrote, reading each field by
 * its id up to the object's end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Play services' SafeParcelable creators, one kind per class: 13 DoublePoint, 20 Feature,
 * 29 ParcelableSettings. Reads the fields that ParcelWriter wrote, by id; a missing field reads as 0 or null.
 */
public final class PointCreator implements Parcelable.Creator {
    public final byte kind;

    public PointCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        Object[] fields = new Object[10];
        // The object header's id is read and dropped; Play services' reader throws unless it is
        // the object-header id.
        in.readInt();
        int end = in.readInt() + in.dataPosition();
        while (in.dataPosition() < end) {
            int header = in.readInt();
            int id = header & 0xFFFF;
            int size = (header >>> 16) == 0xFFFF ? in.readInt() : header >>> 16;
            int next = in.dataPosition() + size;
            if (id < fields.length) {
                if (kind == 13) {
                    fields[id] = in.readDouble();
                } else if (id == 1 || id == 9) {
                    fields[id] = in.readString();
                } else if (kind == 20 && id == 3) {
                    fields[id] = in.readLong();
                } else {
                    fields[id] = in.readInt();
                }
            }
            in.setDataPosition(next);
        }
        in.setDataPosition(end);
        switch (kind) {
            case 13:
                return new DoublePoint(number(fields[1]).doubleValue(), number(fields[2]).doubleValue());
            case 20:
                return new Feature(number(fields[2]).intValue(), number(fields[3]).longValue(), (String) fields[1]);
            default:
                ParcelableSettings settings = new ParcelableSettings();
                settings.level = number(fields[2]).intValue();
                settings.count = number(fields[3]).intValue();
                settings.mode = number(fields[4]).intValue();
                settings.index = number(fields[5]).intValue();
                settings.offset = number(fields[6]).intValue();
                settings.flags = number(fields[7]).intValue();
                settings.enabled = number(fields[8]).intValue() != 0;
                settings.label = (String) fields[9];
                return settings;
        }
    }

    private static Number number(Object field) {
        return field == null ? 0 : (Number) field;
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 13:
                return new DoublePoint[size];
            case 20:
                return new Feature[size];
            default:
                return new ParcelableSettings[size];
        }
    }
}
