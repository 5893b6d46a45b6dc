/*
 * Re-enters one of four scan-screen composables by kind when Compose restarts its scope. The first
 * field is cast to that composable's own argument type, and second and third are used only by
 * cameraAccessContent.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of the scan screen's parts, by kind: 0 scanScreen, 1 cameraAccessContent,
 * 2 scanOverlay, 23 cameraPreview.
 */
public final class ScanRestart implements Function2 {
    public final Object first;
    public final ValueProvider second;
    public final ValueProvider third;
    public final int changed;
    public final byte kind;

    public ScanRestart(Object first, ValueProvider second, ValueProvider third, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        // Or-ing 1 into the saved changed bits makes the restarted call recompose rather than
        // skip.
        int update = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                PairingScreens.scanScreen((SessionModel) first, composer, update);
                break;
            case 1:
                PairingScreens.cameraAccessContent((Boolean) first, second, third, composer, update);
                break;
            case 2:
                PairingScreens.scanOverlay((Modifier) first, composer, update);
                break;
            // Kind 23 and any other unlisted kind go to cameraPreview.
            default:
                PairingScreens.cameraPreview((Function1) first, composer, update);
                break;
        }
        return Unit.INSTANCE;
    }
}
