// Stands in for Compose foundation's LazyLayoutPrefetchState: which items a lazy layout composes
// ahead. The stand-in's lazy layouts compose nothing ahead, so it holds nothing.
package unnamed;

public final class PrefetchState {
}
