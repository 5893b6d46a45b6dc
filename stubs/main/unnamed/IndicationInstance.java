// Stands in for the node an IndicationNodeFactory made for a clickable (a DelegatableNode).
package unnamed;

public interface IndicationInstance extends DelegatableNode {
}
