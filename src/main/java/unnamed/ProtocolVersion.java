package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Name plus version. A version of -1 means fallbackVersion applies, and equality, hashing,
 * toString and the parcel all use the resolved value.
 */
public final class ProtocolVersion extends BaseParcelable {
    public static final Parcelable.Creator<ProtocolVersion> CREATOR = new PointCreator((byte) 20);
    public final String name;
    public final int fallbackVersion;
    public final long version;

    public ProtocolVersion(String str, long j) {
        this.name = str;
        this.version = j;
        this.fallbackVersion = -1;
    }

    public ProtocolVersion(int i, long j, String str) {
        this.name = str;
        this.fallbackVersion = i;
        this.version = j;
    }

    /**
     * Example: version -1 with fallback 7 resolves to 7; version 3 resolves to 3 whatever the
     * fallback.
     */
    public final long resolveVersion() {
        long j = this.version;
        return j == -1 ? this.fallbackVersion : j;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof ProtocolVersion) {
            ProtocolVersion protocolVersion = (ProtocolVersion) obj;
            String str = protocolVersion.name;
            String str2 = this.name;
            // True when both names are null or both are equal.
            boolean zEquals = (str2 == null || !str2.equals(str)) ? str2 == null && str == null : true;
            if (zEquals && resolveVersion() == protocolVersion.resolveVersion()) {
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
        ListenerRegistry listenerRegistry = new ListenerRegistry(this);
        listenerRegistry.addPair(this.name, "name");
        listenerRegistry.addPair(Long.valueOf(resolveVersion()), "version");
        return listenerRegistry.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int iBeginObject = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        // Field 2 holds the raw fallbackVersion; field 3 holds the resolved version, not the raw
        // one.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.fallbackVersion);
        long jResolveVersion = resolveVersion();
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(jResolveVersion);
        ParcelWriter.endObject(parcel, iBeginObject);
    }
}
