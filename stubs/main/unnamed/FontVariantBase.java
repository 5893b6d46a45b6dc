// Stands in for the (unidentified) library base class of the first commit's FontVariant instances,
// which carry no state.
package unnamed;

public abstract class FontVariantBase {
}
