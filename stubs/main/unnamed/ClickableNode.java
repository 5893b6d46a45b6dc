// Stands in for Compose foundation's clickable node (AbstractClickableNode): the indication it
// shows, the node that indication made, and the delegation calls the concrete clickable makes.
package unnamed;

public abstract class ClickableNode extends ModifierNode {
    public IndicationNodeFactory indication;
    public IndicationInstance indicationInstance;
    public boolean attached;

    /** Undelegates the indication's node. */
    public abstract void detachIndication(IndicationInstance instance);

    /** Makes the indication's node again if the node needs one. */
    public abstract void invalidateIndication();

    /** Resets the pointer input handling of the node. */
    public abstract void resetPointer();
}
