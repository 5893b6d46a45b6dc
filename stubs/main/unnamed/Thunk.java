// Stands in for the camera-pipe lambda (kind 10) that builds a camera's quirk list when first asked;
// no device quirk applies on this host, so the list is empty.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Thunk implements Function0<Object> {
    public Thunk(LazyCameraSession owner, byte kind) {
    }

    @Override
    public Object invoke() {
        return new Quirks();
    }
}
