/*
 * Adds one lazy-grid item for each entry of KeyboardShortcuts.shortcutKeys. Each item reads the
 * color scheme from the composer, picks the chip's text, icon, description and highlight, and
 * hands them to ShortcutLabel with a KeyPress as its click handler. The controller's modifier
 * latch is read inside the item each time it composes, so the highlight reflects the latch state
 * at that moment.
 */
package unnamed;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The key chips' grid: modifiers (highlighted while latched or locked), esc, tab, arrows, the
 * deletes, return and F1–F12; a tap sends the key or steps the modifier's latch.
 */
public final class KeyChipGrid implements Function1 {
    /**
     * Passed on to KeyPress as its haptics flag; it plays no part in the highlighting.
     */
    public final boolean selected;
    public final HapticFeedback feedback;
    public final ViewerController controller;

    public KeyChipGrid(boolean selected, HapticFeedback feedback, ViewerController controller) {
        this.selected = selected;
        this.feedback = feedback;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object scope) {
        Iterator iterator = KeyboardShortcuts.shortcutKeys.iterator();
        while (iterator.hasNext()) {
            KeyEntry key = (KeyEntry) iterator.next();
            // One KeyPress is built per key outside the item lambda, so each item captures its own
            // click handler.
            KeyPress onClick = new KeyPress(controller, key, selected, feedback);
            ((LazyGrid.Scope) scope).item((Function2) (c, changed) -> {
                Composer composer = (Composer) c;
                ColorScheme colors = (ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME);
                String text;
                String description;
                IconImage icon = null;
                // Bits of defaults mark the ShortcutLabel arguments left at their defaults, in
                // parameter order: 0x08 onLongClick, 0x10 description, 0x20 badgeColor.
                int defaults = 0x28;
                long badge = 0L;
                if (key instanceof ModifierKey) {
                    text = ((ModifierKey) key).label;
                    description = null;
                    defaults |= 0x10;
                    // LATCHED and LOCKED both count as active; clearing 0x20 makes ShortcutLabel
                    // use the primary color passed as badge.
                    if (controller.keyHandler.modifierLatch.modifierStates.get(((ModifierKey) key).modifier) != LatchState.OFF) {
                        badge = colors.primary;
                        defaults &= ~0x20;
                    }
                } else {
                    KeyShortcut shortcut = (KeyShortcut) key;
                    icon = shortcut.icon;
                    // The text falls back to the description when there is no symbol, while
                    // description stays set for the chip's semantics.
                    text = shortcut.symbol != null ? shortcut.symbol : shortcut.description;
                    description = shortcut.description;
                }
                // icon is reassigned above and is not effectively final, so the content lambda
                // needs these single-assignment copies.
                IconImage shown = icon;
                String label = text;
                KeyboardShortcuts.ShortcutLabel(onClick, text, null, null, description, badge, (Function3) (s, c2, ch) -> {
                    // Icon chips draw the icon at size 20, labelled with the text; all other chips
                    // draw the text in the scheme's content color.
                    if (shown != null) {
                        IconRenderer.draw(shown, label, SizeModifiers.size(IdentityModifier.INSTANCE, 20.0F), colors.content, (Composer) c2, 0, 0);
                    } else {
                        TextLabel.text(label, null, colors.content, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c2, 0, 0, 131066);
                    }
                    return Unit.INSTANCE;
                }, composer, 0, defaults);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
