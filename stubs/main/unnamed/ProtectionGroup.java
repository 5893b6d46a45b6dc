// Stands in for androidx.core's ProtectionGroup: the protections of one layout (none of its members
// are used here).
package unnamed;

public final class ProtectionGroup {
}
