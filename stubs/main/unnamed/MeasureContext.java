// Stands in for Compose UI's MeasureScope: layout(...) makes the measure result; placement is the
// block that places the children in a ItemPlacer.
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface MeasureContext extends IntrinsicScope {
    default MeasureOutcome layout(int width, int height, Map alignmentLines, Function1 placement) {
        return new MeasureOutcome() {
            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }
        };
    }
}
