/*
 * Holds static keyboard data and three composable functions. shortcuts lists nine named shortcuts,
 * each with a label, a glyph string and either a key-plus-modifier action or a system action.
 * shortcutKeys is built once in the static initializer from modifier keys, named keys and F1 to
 * F12; tab and return are drawn with vector icons cached on their holder classes. ShortcutCard
 * lays out a column holding a grid of shortcuts and, unless hideKeys is set, a grid of key chips;
 * ShortcutRow and ShortcutLabel draw a single row and a single badge. Each composable opens a
 * restart group, derives per-parameter dirty bits, emits or skips its node, then registers a
 * KeyboardPanelRestart block.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.ranges.IntRange;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import java.util.ArrayList;
import java.util.List;

public abstract class KeyboardShortcuts {

    /**
     * Nine entries, each a label, the glyph string shown to the user, and an action. KeyAction
     * pairs a key name with a modifier set holding only CMD, and SystemAction names a system
     * shortcut.
     */
    public static final List shortcuts = CollectionsKt.listOf(new ShortcutEntry[]{
        new ShortcutEntry("Copy", "⌘C", new KeyAction("c", SetsKt.setOf(KeyModifier.CMD))),
        new ShortcutEntry("Paste", "⌘V", new KeyAction("v", SetsKt.setOf(KeyModifier.CMD))),
        new ShortcutEntry("Undo", "⌘Z", new KeyAction("z", SetsKt.setOf(KeyModifier.CMD))),
        new ShortcutEntry("Spotlight", "⌘␣", new SystemAction(SystemShortcut.SPOTLIGHT)),
        new ShortcutEntry("App switcher", "⌘⇥", new KeyAction("tab", SetsKt.setOf(KeyModifier.CMD))),
        new ShortcutEntry("Mission Control", "F3", new SystemAction(SystemShortcut.MISSION_CONTROL)),
        new ShortcutEntry("Screenshot", "⌘⇧3", new SystemAction(SystemShortcut.SCREENSHOT)),
        new ShortcutEntry("Close window", "⌘W", new KeyAction("w", SetsKt.setOf(KeyModifier.CMD))),
        new ShortcutEntry("Quit app", "⌘Q", new KeyAction("q", SetsKt.setOf(KeyModifier.CMD)))
    });
    /**
     * Assigned only in the static initializer: 13 modifier and named keys followed by F1 to F12,
     * 25 entries in all.
     */
    public static final ArrayList shortcutKeys;

    /**
     * Slots: viewerController 0xe, haptics 0x70, modifier 0x1c00, hideKeys 0xe000. For example,
     * haptics reports changed as 32 and unchanged as 16.
     */
    public static final void ShortcutCard(ViewerController viewerController, boolean haptics, ValueProvider onClose, Modifier passedModifier, boolean hideKeys, Composer $composer, int $changed) {
        // Both the execute path and the skip path must reach endRestartGroup below, which closes
        // this group.
        $composer.startRestartGroup(-856068767);
        // 0xc00 marks the modifier parameter as always defaulted
        int $dirty = $changed | ($composer.changedInstance(viewerController) ? 4 : 2) | ($composer.changed(haptics) ? 32 : 16) | 0xc00 | ($composer.changed(hideKeys) ? 16384 : 8192);
        Modifier modifier;
        // The body runs when the masked bits differ from 0x2492, which holds the same-value bits
        // of the first five slots. Unchanged controller (2), haptics (16) and hideKeys (8192) with
        // $changed 0 give 0x2c12, which masks to 0x2412, so the body still runs. onClose's bit
        // 0x80 is never added here and can only come from $changed.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            // Theme and haptic feedback are read from composition locals before the grid content
            // is remembered, so a change in either can rebuild it.
            ColorScheme theme = (ColorScheme) $composer.consume(ThemeDefaults.COLOR_SCHEME);
            HapticFeedback feedback = (HapticFeedback) $composer.consume(CompositionLocals.LOCAL_HAPTIC_FEEDBACK);
            // The column fills the width and paints the theme surface color with a RECTANGLE shape
            // before padding is applied.
            Modifier columnModifier = PaddingModifiers.paddingSymmetric(BackgroundModifiers.background(SizeModifiers.FILL_WIDTH, theme.surface, RoundedShape.RECTANGLE), 0.0F, 6.0F, 1);
            MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignment.START, $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize($composer, columnModifier);
            // Opens the column node. During insertion a new node is constructed, otherwise the
            // existing node is reused. Measure policy, locals, key hash, initialize and modifier
            // are then applied in that order, and the node is closed by the end(true) after both
            // grids.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeNodes.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ComposeNodes.SET_MEASURE_POLICY, $composer, measurePolicy);
            NodeUpdater.set(ComposeNodes.SET_LOCAL_MAP, $composer, localMap);
            NodeUpdater.set(ComposeNodes.SET_COMPOSITE_KEY_HASH, $composer, compositeKeyHash);
            NodeUpdater.initialize($composer);
            NodeUpdater.set(ComposeNodes.SET_MODIFIER, $composer, materialized);
            int columns = 2;
            Arrangement spacing = new SpacedArrangement(6.0F, true, null);
            Alignment centerVertically = Alignment.CENTER_VERTICALLY;
            boolean themeChanged = $composer.changed(theme);
            int controllerBits = $dirty & 0xe;
            // When the caller already marks the controller changed (slot value 4), || skips the
            // changedInstance query; otherwise the composer is asked. The theme result is ORed in,
            // so a theme change alone also counts.
            boolean controllerChanged = themeChanged | (controllerBits == 4 || $composer.changedInstance(viewerController));
            int hapticsBits = $dirty & 0x70;
            // The shortcut grid is rebuilt when the theme, controller, haptics (32), hideKeys
            // (16384) or feedback changes.
            boolean invalid = ($dirty & 0xe000) == 16384 | (controllerChanged | hapticsBits == 32 | $composer.changedInstance(feedback));
            Object remembered = $composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.EMPTY;
            // EMPTY means nothing is stored yet, as on first composition. The new ShortcutGrid is
            // stored and then reused on later passes until an input changes.
            if (invalid || remembered == empty) {
                ShortcutGrid shortcutRows = new ShortcutGrid(hideKeys, onClose, theme, viewerController, haptics, feedback);
                $composer.updateRememberedValue(shortcutRows);
                remembered = shortcutRows;
            }
            // Both grids use two columns with 6-unit spacing. This one also centres its rows
            // vertically and takes the remembered grid content as its builder.
            LazyGrid.verticalGrid(null, null, columns, spacing, centerVertically, null, false, null, (Function1) remembered, $composer, 221568, 459);
            IdentityModifier base = IdentityModifier.INSTANCE;
            // The two replace groups have distinct keys, so the shown and hidden key branches hold
            // separate slots. Each start needs its matching end(false).
            if (!hideKeys) {
                $composer.startReplaceGroup(-565881458);
                // The shown branch adds a spacer 6 high, then a second grid whose content is a
                // remembered KeyChipGrid.
                SpacerView.spacer($composer, SizeModifiers.height(base, 6.0F));
                int secondColumns = 2;
                Arrangement secondSpacing = new SpacedArrangement(6.0F, true, null);
                boolean hapticsChanged = hapticsBits == 32;
                // The key-chip grid depends on feedback, haptics and the controller, but not
                // on the theme.
                boolean invalidKeys = $composer.changedInstance(feedback) | hapticsChanged | (controllerBits == 4 || $composer.changedInstance(viewerController));
                Object rememberedKeys = $composer.rememberedValue();
                // Rebuilt only when feedback, haptics or the controller changes, or when nothing
                // is stored yet.
                if (invalidKeys || rememberedKeys == empty) {
                    rememberedKeys = new KeyChipGrid(haptics, feedback, viewerController);
                    $composer.updateRememberedValue(rememberedKeys);
                }
                LazyGrid.verticalGrid(null, null, secondColumns, secondSpacing, null, null, false, null, (Function1) rememberedKeys, $composer, 24960, 491);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-565534537);
                $composer.end(false);
            }
            // Closes the column node opened by startReusableNode.
            $composer.end(true);
            // When the body runs, the default modifier is used and the passed modifier is ignored.
            // passedModifier is only carried forward when the body is skipped.
            modifier = base;
        } else {
            // On the skip path nothing is emitted, and the caller's modifier is kept for the
            // restart block.
            $composer.skipToGroupEnd();
            modifier = passedModifier;
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Tag 15, with the current arguments and the caller's unmodified $changed. When
            // endRestartGroup returns null, no block is stored.
            scope.block = new KeyboardPanelRestart(new Object[] {viewerController, haptics, onClose, modifier, hideKeys}, $changed, (byte) 15);
        }
    }

    /**
     * $default bits: 8 defaults onLongClick, 0x10 contentDescription, 0x20 badgeColor. Slots:
     * onClick 0xe, text 0x70, modifier 0x380, onLongClick 0x1c00, description 0xe000, badgeColor
     * 0x70000.
     */
    public static final void ShortcutLabel(ValueProvider onClick, String text, Modifier passedModifier, ValueProvider onLongClick, String contentDescription, long badgeColor, Function3 textStyle, Composer $composer, int $changed, int $default) {
        // As in ShortcutCard, this group is closed by endRestartGroup on both paths.
        $composer.startRestartGroup(-324523813);
        int $dirty = $changed | ($composer.changedInstance(onClick) ? 4 : 2);
        // The text slot is checked only when the caller left bits 0x30 at zero; otherwise the
        // caller's own changed or same bits are kept.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(text) ? 32 : 16;
        }
        // 0x180 marks the modifier parameter as always defaulted
        int dirtyWithModifier = $dirty | 0x180;
        int onLongClickDefault = $default & 8;
        int dirtyWithClick;
        ValueProvider longClick;
        // The defaulted branch starts from $dirty rather than dirtyWithModifier. The result is the
        // same, because 0xd80 already contains 0x180.
        if (onLongClickDefault != 0) {
            // 0xd80 = 0x180 | 0xc00, which marks both the modifier and onLongClick slots as fixed
            // when onLongClick is defaulted.
            dirtyWithClick = $dirty | 0xd80;
            longClick = onLongClick;
        } else {
            longClick = onLongClick;
            // A passed onLongClick gets 2048 in its slot if it changed and 1024 if not.
            dirtyWithClick = dirtyWithModifier | ($composer.changedInstance(onLongClick) ? 2048 : 1024);
        }
        int descriptionDefault = $default & 0x10;
        int dirtyWithDescription;
        String description;
        if (descriptionDefault != 0) {
            // A defaulted description gets both bits 0x6000. A passed one gets 16384 if it changed
            // and 8192 if not.
            dirtyWithDescription = dirtyWithClick | 0x6000;
            description = contentDescription;
        } else {
            description = contentDescription;
            dirtyWithDescription = dirtyWithClick | ($composer.changed(contentDescription) ? 16384 : 8192);
        }
        // A defaulted badgeColor counts as unchanged (65536), and && keeps changed(badgeColor)
        // from being called for it. A passed color that changed gets 131072.
        int dirtyAll = dirtyWithDescription | (($default & 0x20) == 0 && $composer.changed(badgeColor) ? 131072 : 65536);
        Modifier modifier;
        // 0x92492 holds the same-value bits of seven slots. With every computed slot unchanged,
        // dirtyAll is 0x12592, which masks to 0x12492. That lacks the textStyle bit 0x80000, which
        // only $changed can supply, so without it the body runs.
        if ($composer.shouldExecute(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            $composer.startDefaults();
            // When the caller sets bit 0 and defaults are still valid, default computation is
            // skipped and the passed values are used as given. A defaulted badgeColor still has
            // its slot bits cleared.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                dirtyAll = ($default & 0x20) != 0 ? dirtyAll & ~0x70000 : dirtyAll;
                modifier = passedModifier;
            } else {
                // Default values: longClick and description become null, and badgeColor becomes
                // the theme's keyBackground.
                if (onLongClickDefault != 0) {
                    longClick = null;
                }
                if (descriptionDefault != 0) {
                    description = null;
                }
                int colorDefault = $default & 0x20;
                IdentityModifier base = IdentityModifier.INSTANCE;
                if (colorDefault != 0) {
                    // The default badge color is the color scheme's surfaceVariant.
                    badgeColor = ((ColorScheme) $composer.consume(ThemeDefaults.COLOR_SCHEME)).surfaceVariant;
                    dirtyAll &= ~0x70000;
                }
                modifier = base;
            }
            $composer.endDefaults();
            // Applied in order: width and height sizing at 44, a clip to the MEDIUM shape, the
            // badgeColor background, then click and long-click handling with role 0.
            Modifier clickable = ClickModifiers.combinedClickable(BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.height(SizeModifiers.widthIn(modifier, 44.0F, 0.0F, 2), 44.0F), RoundedShape.MEDIUM), badgeColor, RoundedShape.RECTANGLE), null, new SemanticRole(0),
                    longClick, onClick, 235);
            // Semantics are rebuilt only when text (32) or description (16384) is marked changed;
            // onClick and badgeColor have no effect on them.
            int invalid = ((dirtyAll & 0x70) == 32 ? 1 : 0) | ((dirtyAll & 0xe000) == 16384 ? 1 : 0);
            Object remembered = $composer.rememberedValue();
            if (invalid != 0 || remembered == EmptyMarker.EMPTY) {
                remembered = new KeyChipSemantics(text, description, (byte) 18);
                $composer.updateRememberedValue(remembered);
            }
            // Semantics are attached to the clickable chain, and symmetric padding is appended
            // after them.
            Modifier boxModifier = PaddingModifiers.paddingSymmetric(SemanticsModifiers.semantics(clickable, false, (Function1) remembered), 10.0F, 0.0F, 2);
            // Content is centred in a box node, built with the same node sequence as the card's
            // column.
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignment.CENTER, false);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize($composer, boxModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeNodes.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ComposeNodes.SET_MEASURE_POLICY, $composer, measurePolicy);
            NodeUpdater.set(ComposeNodes.SET_LOCAL_MAP, $composer, localMap);
            NodeUpdater.set(ComposeNodes.SET_COMPOSITE_KEY_HASH, $composer, compositeKeyHash);
            NodeUpdater.initialize($composer);
            NodeUpdater.set(ComposeNodes.SET_MODIFIER, $composer, materialized);
            // textStyle is invoked as the box content and receives null and the composer.
            textStyle.invoke(null, $composer, 54);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
            modifier = passedModifier;
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Tag 16. After the body runs, the block holds resolved values: defaulted longClick
            // and description are stored as null and a defaulted color as surfaceVariant. $default
            // is also stored.
            scope.block = new KeyboardPanelRestart(new Object[] {onClick, text, modifier, longClick, description, badgeColor, textStyle, $default}, $changed, (byte) 16);
        }
    }

    /**
     * Draws one entry as a 44-high bordered row with its label, a 6-wide gap and its key glyphs.
     * The row is clickable through a remembered ShortcutRowClick that holds onAction and entry.
     */
    public static final void ShortcutRow(ShortcutEntry entry, Function1 onAction, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1241679151);
        int $dirty = $changed | ($composer.changed(entry) ? 4 : 2) | ($composer.changedInstance(onAction) ? 32 : 16);
        // Both slots are computed here, so the body can be skipped without help from the caller.
        // An unchanged entry (2) plus an unchanged onAction (16) give 0x12, which equals 18 when
        // bit 0 is clear.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            ColorScheme localColors = (ColorScheme) $composer.consume(ThemeDefaults.COLOR_SCHEME);
            IdentityModifier base = IdentityModifier.INSTANCE;
            Modifier sized = SizeModifiers.height(base, 44.0F);
            RoundedShape shape = RoundedShape.MEDIUM;
            // The row is clipped and then given a border 1 wide in the theme's border color, both
            // using the MEDIUM shape.
            Modifier bordered = BorderModifiers.border(ClipModifiers.clip(sized, shape), 1.0F, localColors.border, shape);
            String label = entry.label;
            SemanticRole role = new SemanticRole(0);
            // The click handler is rebuilt when onAction (32) or entry (4) is marked changed.
            int invalid = (($dirty & 0x70) == 32 ? 1 : 0) | (($dirty & 0xe) == 4 ? 1 : 0);
            Object remembered = $composer.rememberedValue();
            if (invalid != 0 || remembered == EmptyMarker.EMPTY) {
                remembered = new ShortcutRowClick(onAction, entry, (byte) 23);
                $composer.updateRememberedValue(remembered);
            }
            // No long-click handler is passed, and entry.label fills the argument that
            // ShortcutLabel leaves null.
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(ClickModifiers.combinedClickable(bordered, label, role, null, (ValueProvider) remembered, 249), 12.0F, 0.0F, 2);
            Alignment centerVertically = Alignment.CENTER_VERTICALLY;
            MeasurePolicy measurePolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, $composer, 48);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeNodes.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ComposeNodes.SET_MEASURE_POLICY, $composer, measurePolicy);
            NodeUpdater.set(ComposeNodes.SET_LOCAL_MAP, $composer, localMap);
            NodeUpdater.set(ComposeNodes.SET_COMPOSITE_KEY_HASH, $composer, compositeKeyHash);
            NodeUpdater.initialize($composer);
            NodeUpdater.set(ComposeNodes.SET_MODIFIER, $composer, materialized);
            String title = entry.label;
            CompositionLocal typographyLocal = TypographyLocals.TYPOGRAPHY;
            TextStyle titleStyle = ((TypographySet) $composer.consume(typographyLocal)).label;
            // The label uses the typography label style and the content color. The glyphs below
            // use the caption style and mutedContent.
            TextLabel.text(title, null, localColors.content, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, $composer, 0, 0, 131066);
            SpacerView.spacer($composer, SizeModifiers.width(base, 6.0F));
            String keys = entry.keys;
            TextStyle keysStyle = ((TypographySet) $composer.consume(typographyLocal)).caption;
            TextLabel.text(keys, null, localColors.mutedContent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, keysStyle, $composer, 0, 0, 131066);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Tag 13, holding entry and onAction.
            scope.block = new KeyboardPanelRestart(new Object[] {entry, onAction}, $changed, (byte) 13);
        }
    }

    static {
        // Builds shortcutKeys once: four modifier keys, then the named keys, then F1 to F12.
        ModifierKey commandKey = new ModifierKey(KeyModifier.CMD, "Command");
        ModifierKey optionKey = new ModifierKey(KeyModifier.OPT, "Option");
        ModifierKey controlKey = new ModifierKey(KeyModifier.CTRL, "Control");
        ModifierKey shiftKey = new ModifierKey(KeyModifier.SHIFT, "Shift");
        // Keys with a text symbol pass a null icon and 4. Tab and return pass a null symbol, an
        // icon and 2.
        KeyShortcut escapeKey = new KeyShortcut("escape", "esc", null, "Escape", 4);
        // The icon is built only when KeyboardTabIcon.cached is null and is then stored there, so
        // later readers reuse the same image.
        IconImage tabIcon = KeyboardTabIcon.cached;
        if (tabIcon == null) {
            // The path commands below draw in a 24 by 24 space and are filled with solid black.
            VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Rounded.KeyboardTab", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
            long black = ColorValue.BLACK;
            SolidColor fill = new SolidColor(black);
            VectorPathBuilder path = new VectorPathBuilder((byte) 23);
            path.moveTo(12.29F, 8.12F);
            path.lineTo(15.17F, 11.0F);
            path.horizontalLineTo(2.0F);
            path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
            path.horizontalLineToRelative(13.17F);
            path.lineToRelative(-2.88F, 2.88F);
            path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
            path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
            path.lineToRelative(4.59F, -4.59F);
            path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
            path.lineTo(13.7F, 6.7F);
            path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
            path.curveToRelative(-0.38F, 0.39F, -0.39F, 1.03F, 0.0F, 1.42F);
            path.close();
            path.moveTo(20.0F, 7.0F);
            path.verticalLineToRelative(10.0F);
            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
            path.verticalLineTo(7.0F);
            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
            path.close();
            // addPath attaches the finished path with its fill, and build then produces the image.
            VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, fill);
            tabIcon = builder.build();
            KeyboardTabIcon.cached = tabIcon;
        }
        KeyShortcut tabKey = new KeyShortcut("tab", null, tabIcon, "Tab", 2);
        KeyShortcut leftKey = new KeyShortcut("left", "←", null, "Left arrow", 4);
        KeyShortcut upKey = new KeyShortcut("up", "↑", null, "Up arrow", 4);
        KeyShortcut downKey = new KeyShortcut("down", "↓", null, "Down arrow", 4);
        KeyShortcut rightKey = new KeyShortcut("right", "→", null, "Right arrow", 4);
        KeyShortcut deleteKey = new KeyShortcut("delete", "⌫", null, "Delete backward", 4);
        KeyShortcut forwardDeleteKey = new KeyShortcut("forwardDelete", "⌦", null, "Delete forward", 4);
        // Same build-once pattern for the return icon, cached on KeyboardReturnIcon.
        IconImage returnIcon = KeyboardReturnIcon.cached;
        if (returnIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Rounded.KeyboardReturn", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
            long black = ColorValue.BLACK;
            SolidColor fill = new SolidColor(black);
            VectorPathBuilder path = new VectorPathBuilder((byte) 23);
            path.moveTo(19.0F, 8.0F);
            path.verticalLineToRelative(3.0F);
            path.horizontalLineTo(5.83F);
            path.lineToRelative(2.88F, -2.88F);
            path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
            path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
            path.lineTo(2.71F, 11.3F);
            path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
            path.lineTo(7.3F, 17.3F);
            path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
            path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
            path.lineTo(5.83F, 13.0F);
            path.horizontalLineTo(20.0F);
            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.verticalLineTo(8.0F);
            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
            path.close();
            VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, fill);
            returnIcon = builder.build();
            KeyboardReturnIcon.cached = returnIcon;
        }
        List list = CollectionsKt.listOf(new KeyEntry[]{commandKey, optionKey, controlKey, shiftKey, escapeKey, tabKey, leftKey, upKey, downKey, rightKey, deleteKey, forwardDeleteKey,
                new KeyShortcut("return", null, returnIcon, "Return", 2)});
        // IntRange(1, 12) includes both ends, giving 12 function keys. The capacity is only a
        // starting size, and the list grows as needed.
        IntRange functionNumbers = new IntRange(1, 12);
        int capacity = CollectionsKt.collectionSizeOrDefault(functionNumbers, 10);
        ArrayList functionKeys = new ArrayList<>(capacity);
        IntIterator iterator = functionNumbers.iterator();
        while (iterator.hasNext()) {
            int i = iterator.nextInt();
            // For i = 5 the key gets id f5, and both its symbol and its description are F5.
            String id = "f" + i;
            String symbol = "F" + i;
            String description = "F" + i;
            functionKeys.add(new KeyShortcut(id, symbol, null, description, 4));
        }

        // The 13 fixed entries come first, followed by F1 to F12.
        shortcutKeys = (ArrayList) CollectionsKt.plus(list, functionKeys);
    }
}
