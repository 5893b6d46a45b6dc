// Stands in for the insets picker of SwipeUtil.statusBarsPadding (windowInsetsPadding): the status bars.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NoneFilter implements Function1 {
    @Override
    public Object invoke(Object owner) {
        return ((WindowInsetsHolder) owner).statusBars();
    }
}
