package unnamed;

/** The checks submitAddress makes on a typed host. */
public final class AddressValidation {
    private AddressValidation() {
    }

    /** Eight hex groups split by colons (fewer with one "::"), the last two may be an IPv4 address; an optional %zone. */
    public static boolean isIpv6(String host) {
        String address = host.contains("%") ? host.substring(0, host.indexOf('%')) : host;
        int gap = address.indexOf("::");
        if (!address.matches("[0-9A-Fa-f:.]+") || !address.contains(":") || gap != address.lastIndexOf("::")) {
            return false;
        }
        String[] parts = address.split(":", -1);
        int groups = 0;
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].isEmpty()) {
                if (gap < 0) {
                    return false;
                }
            } else if (parts[i].contains(".")) {
                if (i != parts.length - 1 || !parts[i].matches("(\\d{1,3}\\.){3}\\d{1,3}")) {
                    return false;
                }
                groups += 2;
            } else if (parts[i].length() > 4) {
                return false;
            } else {
                groups++;
            }
        }
        return gap >= 0 ? groups < 8 : groups == 8;
    }

    /** An IPv4 address or a DNS name: dot-separated labels of letters, digits and inner hyphens. */
    public static boolean isHostName(String host) {
        return host.length() <= 253 && host.matches("([A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?)(\\.[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?)*\\.?");
    }
}
