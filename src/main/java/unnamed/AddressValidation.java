package unnamed;

/** The checks submitAddress makes on a typed host. */
public final class AddressValidation {
    private AddressValidation() {
    }

    /** Hex groups split by colons, at most one "::", optionally ending in an IPv4 part or a %zone. */
    public static boolean isIpv6(String host) {
        return host.matches("[0-9A-Fa-f:.]+(%[0-9A-Za-z._-]+)?") && host.contains(":")
                && host.indexOf("::") == host.lastIndexOf("::") && host.split(":", -1).length <= 9;
    }

    /** An IPv4 address or a DNS name: dot-separated labels of letters, digits and inner hyphens. */
    public static boolean isHostName(String host) {
        return host.length() <= 253 && host.matches("([A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?)(\\.[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?)*\\.?");
    }
}
