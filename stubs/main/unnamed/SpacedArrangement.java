// Stands in for Compose foundation's Arrangement.spacedBy(dp): a gap between children, packed at the start.
package unnamed;

public final class SpacedArrangement extends Arrangement {
    public SpacedArrangement(float spacing, boolean rtlMirror, Object alignment) {
        super(-1, spacing);
    }
}
