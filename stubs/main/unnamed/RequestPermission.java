// Stands in for androidx activity's ActivityResultContracts.RequestPermission (input: the
// permission's name, output: whether it was granted).
package unnamed;

public final class RequestPermission {
}
