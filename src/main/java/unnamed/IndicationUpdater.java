/*
 * A ValueProvider whose kind chooses one of two jobs on a ClickableNode. Kind 0 looks up the
 * current IndicationNodeFactory for the node and stores it in node.indication. When it replaces a
 * different earlier factory, it also drops the old indication instance and invalidates; it then
 * returns Unit. Any other kind resets the node's pointer handling and returns true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class IndicationUpdater implements ValueProvider {
    public final byte kind;
    public final ClickableNode node;

    public IndicationUpdater(ClickableNode node, byte kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object provide() {
        ClickableNode node = this.node;
        switch (kind) {
            case 0:
                IndicationNodeFactory factory = (IndicationNodeFactory) NodeQuery.currentValue(node, IndicationQueries.INDICATION_KEY);
                // A missing factory is only logged; the null is still stored as the new indication
                // below.
                if (factory == null) {
                    Diagnostics.warn("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + factory);
                }
                IndicationNodeFactory indication = node.indication;
                node.indication = factory;
                // Nothing is torn down on the first assignment, when there was no earlier factory,
                // or when the same factory comes back.
                if (indication != null && !Intrinsics.areEqual(factory, indication)) {
                    IndicationInstance instance = node.indicationInstance;
                    // If there is no instance and the node is attached, the reset is skipped.
                    if (instance != null || !node.attached) {
                        if (instance != null) {
                            node.detachIndication(instance);
                        }
                        node.indicationInstance = null;
                        node.invalidateIndication();
                    }
                }
                return Unit.INSTANCE;
            default:
                node.resetPointer();
                return Boolean.TRUE;
        }
    }
}
