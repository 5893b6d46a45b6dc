// Stands in for Compose UI's ComposeUiNode setters (SetMeasurePolicy, SetModifier, ...): one
// property of a LayoutNode, applied through the Composer.
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeSetter implements Function2<LayoutNode, Object, Unit> {
    public final int property;

    public NodeSetter(int property) {
        this.property = property;
    }

    @Override
    public Unit invoke(LayoutNode node, Object value) {
        switch (property) {
            case 0: node.measurePolicy = (MeasurePolicy) value; node.invalidate(); break;
            case 1: node.locals = (CompositionLocalMap) value; break;
            case 2: node.compositeKeyHash = (Integer) value; break;
            default: node.setModifier((Modifier) value); break;
        }
        return Unit.INSTANCE;
    }
}
