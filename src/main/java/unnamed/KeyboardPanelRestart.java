/*
 * Reruns one of three KeyboardShortcuts composables from stored arguments; tag selects which one,
 * and args holds that composable's parameters in call order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The keyboard panel's restart blocks, by tag: 13 ShortcutRow(entry, onAction), 15
 * ShortcutCard(controller, haptics, onClose, modifier, hideKeys), 16 ShortcutLabel(onClick,
 * text, modifier, onLongClick, description, badgeColor, content, defaults).
 */
public final class KeyboardPanelRestart implements Function2 {
    public final Object[] args;
    public final int changed;
    public final byte tag;

    public KeyboardPanelRestart(Object[] args, int changed, byte tag) {
        this.args = args;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        Object[] a = args;
        // Setting the low bit makes the callee's shouldExecute check run its body rather than skip
        // it.
        int flags = changed | 1;
        switch (tag) {
            case 13:
                KeyboardShortcuts.ShortcutRow((ShortcutEntry) a[0], (Function1) a[1], composer, flags);
                break;
            case 15:
                KeyboardShortcuts.ShortcutCard((ViewerController) a[0], (Boolean) a[1], (ValueProvider) a[2], (Modifier) a[3], (Boolean) a[4], composer, flags);
                break;
            // Any tag other than 13 or 15 ends up here, so a block with any other tag must carry
            // the eight ShortcutLabel args, the last being the defaults mask.
            default:
                // A slot of the wrong type throws ClassCastException, and the Long and Integer
                // slots must also be non-null to unbox.
                KeyboardShortcuts.ShortcutLabel((ValueProvider) a[0], (String) a[1], (Modifier) a[2], (ValueProvider) a[3], (String) a[4], (Long) a[5], (Function3) a[6],
                        composer, flags, (Integer) a[7]);
                break;
        }
        return Unit.INSTANCE;
    }
}
