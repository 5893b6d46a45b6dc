// Stands in for the ColorProducer of material3's theme-aware ripple node (the ripple colour from
// the node's locals).
package unnamed;

public final class NodeColorSupplier {
    public final IndicationNode owner;

    public NodeColorSupplier(IndicationNode owner) {
        this.owner = owner;
    }
}
