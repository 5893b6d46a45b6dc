// Stands in for foundation's alignment lambda of Arrangement.spacedBy(space) (kind 0: start); the
// SpacedArrangement stand-in packs children at the start, so nothing reads it.
package unnamed;

public final class ArrangementAlignments {
    public final byte kind;

    public ArrangementAlignments(byte kind) {
        this.kind = kind;
    }
}
