// Stands in for Material 3's ModalBottomSheetProperties: light or dark system bar icons while the
// sheet shows (the host draws no system bars, so they only ride along).
package unnamed;

public final class ModalBottomSheetProperties {
    public final boolean isAppearanceLightStatusBars, isAppearanceLightNavigationBars;

    public ModalBottomSheetProperties(boolean isAppearanceLightStatusBars, boolean isAppearanceLightNavigationBars) {
        this.isAppearanceLightStatusBars = isAppearanceLightStatusBars;
        this.isAppearanceLightNavigationBars = isAppearanceLightNavigationBars;
    }
}
