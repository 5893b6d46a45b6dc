/*
 * Holds a named feature whose version can defer to a fallback: resolveVersion returns version
 * unless it is -1, and then returns fallbackVersion instead. Equality, hashing, toString and the
 * parcel all use the resolved number, so two features with the same name match whether that number
 * came from version or from fallbackVersion.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class Feature extends BaseParcelable {
    public static final Parcelable.Creator<Feature> CREATOR = new PointCreator((byte) 20);
    public final String name;
    public final int fallbackVersion;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
        // With this constructor a version of -1 resolves to -1, because the fallback is -1 too.
        this.fallbackVersion = -1;
    }

    public Feature(int fallbackVersion, long version, String name) {
        this.name = name;
        this.fallbackVersion = fallbackVersion;
        this.version = version;
    }

    public final long resolveVersion() {
        long version = this.version;
        // Example: version -1 with fallbackVersion 3 resolves to 3, while version 5 resolves to 5
        // whatever the fallback is.
        return version == -1 ? this.fallbackVersion : version;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof Feature) {
            Feature feature = (Feature) obj;
            String otherName = feature.name;
            String name = this.name;
            // Names match when both are null or both are equal.
            boolean sameName = (name == null || !name.equals(otherName)) ? name == null && otherName == null : true;
            if (sameName && resolveVersion() == feature.resolveVersion()) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(resolveVersion())});
    }

    @Override // java.lang.Object
    public final String toString() {
        ToStringHelper helper = new ToStringHelper(this);
        helper.addPair(this.name, "name");
        helper.addPair(Long.valueOf(resolveVersion()), "version");
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.fallbackVersion);
        // Field 3 carries the resolved version, so a version of -1 is written as the fallback.
        long resolvedVersion = resolveVersion();
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(resolvedVersion);
        ParcelWriter.endObject(parcel, header);
    }
}
