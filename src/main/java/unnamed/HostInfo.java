/*
 * Value object describing a host: id, display name, optional model, OS and app version, and a
 * network address and port. equals and hashCode cover all seven fields. hostId, name and address
 * are dereferenced directly, so they must be non-null for either method to work. model, os and
 * appVersion may be null: equals compares them with Intrinsics.areEqual, which counts two nulls as
 * equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HostInfo {
    public final String hostId;
    public final String name;
    public final String model;
    public final String os;
    public final String appVersion;
    public final String address;
    public final int port;

    public HostInfo(String hostId, String name, String model, String os, String appVersion, String address, int port) {
        this.hostId = hostId;
        this.name = name;
        this.model = model;
        this.os = os;
        this.appVersion = appVersion;
        this.address = address;
        this.port = port;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HostInfo) {
                HostInfo hostInfo = (HostInfo) other;
                // Port takes part in equality, so the same id and address with a different port
                // gives an unequal value.
                if (hostId.equals(hostInfo.hostId) && name.equals(hostInfo.name) && Intrinsics.areEqual(model, hostInfo.model) && Intrinsics.areEqual(os, hostInfo.os) && Intrinsics.areEqual(appVersion, hostInfo.appVersion) && address.equals(hostInfo.address) && port == hostInfo.port) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = hostId.hashCode();
        int result2 = (result * 31) + name.hashCode();
        // A null field contributes 0, so a null model and a model whose hashCode is 0 hash the
        // same, though equals still tells them apart.
        int result3 = (result2 * 31) + (model == null ? 0 : model.hashCode());
        int result4 = (result3 * 31) + (os == null ? 0 : os.hashCode());
        return (((((result4 * 31) + (appVersion != null ? appVersion.hashCode() : 0)) * 31) + address.hashCode()) * 31) + Integer.hashCode(port);
    }

    @Override
    public final String toString() {
        // Null optional fields are printed as the text null.
        return "HostInfo(hostId=" + hostId + ", name=" + name + ", model=" + model + ", os=" + os
                + ", appVersion=" + appVersion + ", address=" + address + ", port=" + port + ")";
    }
}
