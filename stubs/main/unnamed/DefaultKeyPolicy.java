// Stands in for the library's merged lambda class behind SemanticsPropertyKey's default merge policy
// (the only kind named here, 11): the parent's value, else the child's.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DefaultKeyPolicy implements Function2 {
    public DefaultKeyPolicy(byte kind) {
    }

    @Override
    public Object invoke(Object parentValue, Object childValue) {
        return parentValue != null ? parentValue : childValue;
    }
}
