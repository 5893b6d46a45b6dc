// Stands in for Material 3's SheetState (rememberModalBottomSheetState): the sheet opens expanded
// and has no drag states here; the specs are what the sheet's animations would use.
package unnamed;

public final class SheetState {
    public AnimationSpecs.Spec expandDelay, collapseDelay, hideDelay;
}
