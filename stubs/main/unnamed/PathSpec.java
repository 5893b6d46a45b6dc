// Stands in for the library value ViewState keeps as its path (its library type is not named in the
// first commit; only ViewState holds and compares it).
package unnamed;

public interface PathSpec {
}
