// Stands in for Material 3's BottomSheetDefaults (ComposeKindSet's windowInsets getter reads its
// INSTANCE too): DragHandle, a rounded bar with vertical padding; 0 sizes and colours and a null
// shape take the defaults (32 x 4 dp, 40% on-surface-variant, fully rounded).
package unnamed;

public final class IconContent {
    public static final IconContent INSTANCE = new IconContent();

    public void drawIcon(Modifier modifier, float width, float height, Shape shape, long color, Composer composer, int changed) {
        Shape bar = shape != null ? shape : RoundedShape.CIRCLE;
        Modifier m = PaddingModifiers.paddingSymmetric(modifier != null ? modifier : IdentityModifier.INSTANCE, 0f, 22f);
        SpacerView.spacer(composer, BackgroundModifiers.background(SizeModifiers.size(m, width > 0 ? width : 32f, height > 0 ? height : 4f),
                color != 0 && color != ColorValue.UNSPECIFIED ? color : ColorValue.withAlpha(0.4f, ColorValue.DARK_GRAY), bar));
    }
}
