// Stands in for Material 3's DropdownMenu and DropdownMenuItem: while expanded, a menu card in a
// layer below (or, without room, above) the box that holds the call; a tap outside or back calls
// onDismissRequest.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Menus {
    private Menus() {
    }

    /**
     * DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape,
     * containerColor, tonalElevation, content(ColumnScope)); 0 colours take the default (white).
     */
    public static void dropdownMenu(boolean expanded, ValueProvider onDismiss, Modifier modifier, long offset, Object scrollState,
            Object properties, Shape shape, long containerColor, float elevation, Function3 content, Composer composer, int changed) {
        composer.startReplaceGroup(0x4d656e75);
        Object value = composer.rememberedValue();
        if (value == EmptyMarker.EMPTY) {
            value = new Anchor();
            composer.updateRememberedValue(value);
        }
        Anchor anchor = (Anchor) value;
        Layouts.layout(anchor, MeasurePolicy.EMPTY, null, composer);
        composer.startReplaceGroup(expanded ? 1 : 0);
        if (expanded) {
            Modifier m = modifier != null ? modifier : IdentityModifier.INSTANCE;
            Shape card = shape != null ? shape : new RoundedShape(4, 0);
            long container = containerColor != 0 && containerColor != ColorValue.UNSPECIFIED ? containerColor : ColorValue.WHITE;
            Modifier box = PaddingModifiers.paddingSymmetric(BackgroundModifiers.background(ClipModifiers.clip(
                    SizeModifiers.widthIn(m, 112f, 280f, 0), card), container, card), 0f, 8f);
            Layers.layer(composer, 0x506f7075, anchor, true, ColorValue.TRANSPARENT, onDismiss, (Function2) (c, ch) -> {
                Layouts.layout(box, ColumnLayout.measurePolicy(Arrangements.TOP, Alignment.START, (Composer) c, 0),
                        (Function2) (c2, ch2) -> content.invoke(LayoutScope.INSTANCE, c2, 6), (Composer) c);
                return null;
            });
        }
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon): a 48 dp row, padded 12 dp, clickable. */
    public static void menuItem(Function2 text, ValueProvider onClick, Modifier modifier, Function2 leadingIcon, Composer composer,
            int changed) {
        Modifier m = PaddingModifiers.paddingSymmetric(SizeModifiers.defaultMinSize(ClickModifiers.clickable(
                SizeModifiers.FILL_WIDTH.then(modifier != null ? modifier : IdentityModifier.INSTANCE), true, null, null, onClick, 6),
                112f, 48f, 0), 12f, 0f);
        Layouts.layout(m, RowLayout.measurePolicy(Arrangements.START, Alignment.CENTER, composer, 0), (Function2) (c, ch) -> {
            Composer row = (Composer) c;
            row.startReplaceGroup(leadingIcon != null ? 1 : 0);
            if (leadingIcon != null) {
                leadingIcon.invoke(row, 0);
                SpacerView.spacer(row, SizeModifiers.width(IdentityModifier.INSTANCE, 12f));
            }
            row.endReplaceGroup();
            text.invoke(row, 0);
            return null;
        }, composer);
    }

    /**
     * A zero-size node where the menu is called; its parent is the box the menu hangs from. As the
     * layer's measure policy it places the menu under that box, inside the view.
     */
    static final class Anchor extends ModifierElement implements MeasurePolicy {
        LayoutNode node;

        @Override
        public void update(ModifierNode link) {
        }

        @Override
        public ModifierNode create() {
            return new ModifierNode() {
                @Override
                public long measure(Constraints constraints, LayoutNode.Chain next) {
                    node = layoutNode;
                    return next.measure(constraints);
                }
            };
        }

        @Override
        public long measure(LayoutNode root, java.util.List<LayoutNode> children, Constraints c) {
            LayoutNode box = node != null && node.parent != null ? node.parent : node;
            int[] at = box != null ? Layers.position(box) : new int[2];
            int below = at[1] + (box != null ? box.height : 0);
            for (LayoutNode child : children) {
                child.measure(c.loose());
                child.x = Math.max(0, Math.min(at[0], c.maxWidth - child.width));
                child.y = below + child.height <= c.maxHeight ? below : Math.max(0, at[1] - child.height);
            }
            return Constraints.size(c.maxWidth, c.maxHeight);
        }
    }
}
