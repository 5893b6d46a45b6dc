/*
 * An immutable pair of manufacturer and model strings. It equals another DeviceInfo only when both
 * strings match, and its hash is built from both.
 */
package unnamed;

public final class DeviceInfo {
    public final String manufacturer;
    public final String model;

    public DeviceInfo(String manufacturer, String model) {
        this.manufacturer = manufacturer;
        this.model = model;
    }

    @Override
    public final boolean equals(Object other) {
        boolean same = true;
        if (this != other) {
            if (other instanceof DeviceInfo) {
                DeviceInfo info = (DeviceInfo)other;
                // Both fields are dereferenced here and in hashCode, so a null manufacturer or
                // model throws NullPointerException.
                if (this.manufacturer.equals(info.manufacturer) && this.model.equals(info.model)) {
                    return same;
                }
            }

            same = false;
        }

        return same;
    }

    @Override
    public final int hashCode() {
        // The result is manufacturer's hash times 31 plus model's hash, with normal int overflow
        // wrapping.
        return this.model.hashCode() + this.manufacturer.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "DeviceInfo(manufacturer=" + this.manufacturer + ", model=" + this.model + ")";
    }
}
