package unnamed;

import java.util.Locale;

/** Picks the Mac's icon from its model identifier (e.g. "MacBookPro18,3", "Macmini9,1", "iMac21,1"). */
public final class DeviceKinds {
    private DeviceKinds() {
    }

    public static DeviceKind fromModel(String model) {
        String lowered = model == null ? "" : model.toLowerCase(Locale.ROOT);
        if (lowered.contains("macbook")) {
            return DeviceKind.LAPTOP;
        }
        if (lowered.contains("mini")) {
            return DeviceKind.MINI;
        }
        return lowered.isEmpty() ? DeviceKind.LAPTOP : DeviceKind.DESKTOP;
    }
}
