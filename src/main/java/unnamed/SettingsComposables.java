package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.tactile.android.TactileApp;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import android.content.Context;

import java.util.Iterator;
import java.util.List;

/**
 * Settings screen composables; {@link #SettingsContent} builds the whole screen.
 */
public abstract class SettingsComposables {
    public static Shape defaultShape;

    /**
     * Full-width column with a rounded background and border that hosts {@code content}.
     */
    public static void Header(Function3 content, Composer kv, int n) {
        kv.startRestartGroup(-1858363580);
        // Header compares no parameters, so it can skip only when the low two bits of n are 2.
        if (kv.shouldExecute(n & 1, (n & 3) != 2)) {
            ColorScheme colors = (ColorScheme) kv.consume(ThemeDefaults.TEXT_STYLE);
            Modifier fillWidth = SizeModifiers.FILL_WIDTH;
            long surface = colors.surface;
            Shape shape = RoundedShape.LARGE;
            // Background and border share the rounded shape, so the 1.0 border follows its
            // corners.
            Modifier modifier = BorderModifiers.border(BackgroundModifiers.background(fillWidth, surface, shape), 1.0F, colors.border, shape);
            MeasurePolicy policy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignment.START, kv, 0);
            int hash = Long.hashCode(kv.compoundKeyHash);
            CompositionLocalMap locals = kv.currentCompositionLocalMap();
            Modifier composed = ModifierMaterializer.materialize(kv, modifier);
            // Each layout node is emitted in this order: start, create or reuse, measure policy,
            // locals, key hash, reconcile, modifier, children, end(true). Every emit in this file
            // follows it.
            kv.startReusableNode();
            if (kv.inserting) {
                kv.createNode(ComposeNodes.CONSTRUCTOR);
            } else {
                kv.useNode();
            }
            NodeUpdater.set(ComposeNodes.SET_MEASURE_POLICY, kv, policy);
            NodeUpdater.set(ComposeNodes.SET_LOCAL_MAP, kv, locals);
            Integer csum = hash;
            NodeUpdater.set(ComposeNodes.SET_COMPOSITE_KEY_HASH, kv, csum);
            NodeUpdater.initialize(kv);
            NodeUpdater.set(ComposeNodes.SET_MODIFIER, kv, composed);
            Integer contentChanged = 54;
            content.invoke(null, kv, contentChanged);
            // Closes the column node opened at startReusableNode.
            kv.end(true);
        } else {
            kv.skipToGroupEnd();
        }

        RestartScope sc = kv.endRestartGroup();
        if (sc != null) {
            // Reruns Header with the original n, not a recomputed value.
            sc.block = new SectionRestart(content, n, (byte) 3);
        }
    }

    /**
     * Horizontal divider inset from the start edge.
     */
    public static void Spacer(int n, Composer kv) {
        kv.startRestartGroup(1359482079);
        // Spacer has no parameters to compare; it can skip only when n is 0.
        if (kv.shouldExecute(n & 1, n != 0)) {
            long color = ((ColorScheme) kv.consume(ThemeDefaults.TEXT_STYLE)).border;
            Dividers.horizontal(PaddingModifiers.padding(IdentityModifier.INSTANCE, 16.0F, 0.0F, 0.0F, 0.0F, 14), 1.0F, color, kv, 54);
        } else {
            kv.skipToGroupEnd();
        }

        RestartScope sc = kv.endRestartGroup();
        if (sc != null) {
            sc.block = new DividerRestart(n);
        }
    }

    /**
     * Selectable list of {@code settings} with the given selection.
     */
    public static void ListItems(List settings, int selectedIndex, Function1 onSelect, Composer kv, int n) {
        kv.startRestartGroup(1219258548);
        // Three bits per parameter. settings uses bits 1-3 (4 changed, 2 same), read from n when
        // the caller set them. selectedIndex uses bits 4-6 (32/16) and onSelect bits 7-9
        // (256/128). If only settings changed, this gives 4|16|128 = 148.
        int changed = ((n & 6) == 0 ? (kv.changed(settings) ? 4 : 2) | n : n)
                | (kv.changed(selectedIndex) ? 32 : 16)
                | (kv.changedInstance(onSelect) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit of each slot; 146 means every parameter is unchanged
        // and nothing forces a run. 148 & 0x93 is 144, so the list recomposes.
        if (kv.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            // Drops bit 0 and forwards the three parameter slots unchanged.
            SystemControlScreens.OptionSelector(settings, selectedIndex, onSelect, null, kv, changed & 0x3FE);
        } else {
            kv.skipToGroupEnd();
        }

        RestartScope sc = kv.endRestartGroup();
        if (sc != null) {
            sc.block = new ListItemsRestart(settings, selectedIndex, onSelect, n);
        }
    }

    /**
     * Padded column with a title, an optional subtitle and the given content below them.
     */
    public static void LabeledRow(String label, String subtitle, Function2 content, Composer kv, int n) {
        kv.startRestartGroup(-286184121);
        int changed;
        // Only subtitle is compared (bits 4-6). label and content keep whatever n says, so
        // skipping needs the caller to have set their unchanged bits 2 and 128.
        if ((n & 0x30) == 0) {
            changed = n | (kv.changed(subtitle) ? 32 : 16);
        } else {
            changed = n;
        }
        if (kv.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            ColorScheme colors = (ColorScheme) kv.consume(ThemeDefaults.TEXT_STYLE);
            Modifier rowModifier = PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 16.0F);
            SpacedArrangement spacing = new SpacedArrangement(10.0F, true, Alignment.START);
            Alignment start = Alignment.START;
            MeasurePolicy policy = ColumnLayout.measurePolicy(spacing, start, kv, 6);
            int hash = Long.hashCode(kv.compoundKeyHash);
            CompositionLocalMap locals = kv.currentCompositionLocalMap();
            Modifier composed = ModifierMaterializer.materialize(kv, rowModifier);
            kv.startReusableNode();
            boolean inserting = kv.inserting;
            NodeFactory constructor = ComposeNodes.CONSTRUCTOR;
            if (inserting) {
                kv.createNode(constructor);
            } else {
                kv.useNode();
            }
            NodeSetter setPolicy = ComposeNodes.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, kv, policy);
            NodeSetter setLocals = ComposeNodes.SET_LOCAL_MAP;
            NodeUpdater.set(setLocals, kv, locals);
            Integer csum = hash;
            NodeSetter setHash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setHash, kv, csum);
            NodeUpdater.initialize(kv);
            NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
            NodeUpdater.set(setModifier, kv, composed);

            // Column holding the title and the subtitle
            MeasurePolicy textPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, start, kv, 0);
            int textHash = Long.hashCode(kv.compoundKeyHash);
            CompositionLocalMap textLocals = kv.currentCompositionLocalMap();
            Modifier textComposed = ModifierMaterializer.materialize(kv, IdentityModifier.INSTANCE);
            kv.startReusableNode();
            if (kv.inserting) {
                kv.createNode(constructor);
            } else {
                kv.useNode();
            }
            NodeUpdater.set(setPolicy, kv, textPolicy);
            NodeUpdater.set(setLocals, kv, textLocals);
            NodeUpdater.setCompositeKeyHash(textHash, kv, setHash, kv);
            NodeUpdater.set(setModifier, kv, textComposed);
            ProvidableCompositionLocal typography = TypographyLocals.TYPOGRAPHY;
            TextStyle style = ((TypographySet) kv.consume(typography)).title;
            TextLabel.text(label, null, colors.content, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, kv, 6, 0, 131066);
            // The two branches use distinct replace-group keys, which keeps the subtitle text's
            // slots apart from the empty branch. end(false) below closes either one.
            if (subtitle != null) {
                kv.startReplaceGroup(160418276);
                TextStyle bodyStyle = ((TypographySet) kv.consume(typography)).body;
                // Moves subtitle's slot (bits 4-6) into the first-parameter slot: 0x20 becomes
                // 0x4.
                TextLabel.text(subtitle, null, colors.mutedContent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, kv, changed >> 3 & 0xe, 0, 131066);
            } else {
                kv.startReplaceGroup(160490351);
            }
            // Closes the replace group, then the text column; content then joins the outer column,
            // which is closed last.
            kv.end(false);
            kv.end(true);
            content.invoke(kv, 6);
            kv.end(true);
        } else {
            kv.skipToGroupEnd();
        }

        RestartScope sc = kv.endRestartGroup();
        if (sc != null) {
            sc.block = new LabeledRowRestart(label, subtitle, content, n);
        }
    }

    /**
     * Settings screen: title bar with a back button, the Controls, Stream, Paired Macs and About
     * sections, and a confirmation dialog while a Mac is selected for removal.
     */
    public static void SettingsContent(SessionModel settings, Composer kv, int n) {
        // Throws on null settings before any group is started.
        settings.getClass();
        TactileApp source = settings.services;
        kv.startRestartGroup(1119479088);
        // settings is always compared, whatever n already holds in its slot.
        int changed = n | (kv.changedInstance(settings) ? 4 : 2);
        if (kv.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ColorScheme colors = (ColorScheme) kv.consume(ThemeDefaults.TEXT_STYLE);
            AppPrefs prefs = source.settings;
            State prefsState = SnapshotStateKt.collectAsState(prefs.state, null, kv.real, 0, 1);
            State pairedMacs = SnapshotStateKt.collectAsState(source.macs.state, null, kv.real, 0, 1);
            EmptyMarker empty = EmptyMarker.EMPTY;
            // EMPTY comes back only while the slot is new, so the holder is made once with null.
            // Null means no Mac is marked for removal.
            Object remembered = kv.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                kv.updateRememberedValue(remembered);
            }
            MutableState menuMacId = (MutableState) remembered;
            Context localContext = (Context) kv.consume(CompositionLocals.LOCAL_CONTEXT);
            int settingsBits = changed & 0xe;
            // When the slot already says changed (4), changedInstance is not consulted; it is
            // only for a caller that marked the argument uncertain (8), so every pass reads the
            // same slots.
            int settingsChanged = settingsBits != 4 && ((changed & 8) == 0 || !kv.changedInstance(settings)) ? 0 : 1;
            // Remembered values are read by position, so reordering these reads would hand each
            // one another slot's value.
            Object onBack = kv.rememberedValue();
            // Rebuilt whenever settings changes, so the back action never holds an earlier
            // settings.
            if (settingsChanged != 0 || onBack == empty) {
                onBack = new SettingsAction(settings, (byte) 9);
                kv.updateRememberedValue(onBack);
            }
            BackHandlers.backHandler(false, (ValueProvider) onBack, kv, 0, 1);

            // Screen column
            Modifier screenModifier = SwipeUtil.clampToTop(BackgroundModifiers.background(SizeModifiers.FILL_SIZE, colors.background, RoundedShape.RECTANGLE));
            Alignment centerHorizontally = Alignment.CENTER_HORIZONTALLY;
            Arrangement top = Arrangements.TOP;
            MeasurePolicy policy = ColumnLayout.measurePolicy(top, centerHorizontally, kv, 48);
            int hash = Long.hashCode(kv.compoundKeyHash);
            CompositionLocalMap locals = kv.currentCompositionLocalMap();
            Modifier composed = ModifierMaterializer.materialize(kv, screenModifier);
            kv.startReusableNode();
            boolean inserting = kv.inserting;
            NodeFactory constructor = ComposeNodes.CONSTRUCTOR;
            if (inserting) {
                kv.createNode(constructor);
            } else {
                kv.useNode();
            }
            NodeSetter setPolicy = ComposeNodes.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, kv, policy);
            NodeSetter setLocals = ComposeNodes.SET_LOCAL_MAP;
            NodeUpdater.set(setLocals, kv, locals);
            Integer csum = hash;
            NodeSetter setHash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setHash, kv, csum);
            NodeUpdater.initialize(kv);
            NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
            NodeUpdater.set(setModifier, kv, composed);

            // Title bar row
            Modifier fillWidth = SizeModifiers.FILL_WIDTH;
            // The title bar and the section list both cap width at 720.
            Modifier barModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.widthIn(fillWidth, 0.0F, 720.0F, 1), 4.0F, 4.0F);
            Alignment centerVertically = Alignment.CENTER_VERTICALLY;
            MeasurePolicy barPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, kv, 48);
            int barHash = Long.hashCode(kv.compoundKeyHash);
            CompositionLocalMap barLocals = kv.currentCompositionLocalMap();
            Modifier barComposed = ModifierMaterializer.materialize(kv, barModifier);
            kv.startReusableNode();
            if (kv.inserting) {
                kv.createNode(constructor);
            } else {
                kv.useNode();
            }
            NodeUpdater.set(setPolicy, kv, barPolicy);
            NodeUpdater.set(setLocals, kv, barLocals);
            NodeUpdater.setCompositeKeyHash(barHash, kv, setHash, kv);
            NodeUpdater.set(setModifier, kv, barComposed);
            // Same check as above, for the back button's own slot.
            int backChanged = settingsBits != 4 && ((changed & 8) == 0 || !kv.changedInstance(settings)) ? 0 : 1;
            Object onBackClick = kv.rememberedValue();
            if (backChanged != 0 || onBackClick == empty) {
                onBackClick = new SettingsAction(settings, (byte) 11);
                kv.updateRememberedValue(onBackClick);
            }
            IconButtons.iconButton((ValueProvider) onBackClick, null, false, null, null, ComposableLambda.remember(1513474984, new ThemedContent(colors, (byte) 2), kv), kv, 1572864, 62);
            TextStyle headingStyle = ((TypographySet) kv.consume(TypographyLocals.TYPOGRAPHY)).heading;
            long titleColor = colors.content;
            Object semanticsBlock = kv.rememberedValue();
            // Captures nothing, so it is created once and never rebuilt.
            if (semanticsBlock == empty) {
                semanticsBlock = new ModifierBlock((byte) 16);
                kv.updateRememberedValue(semanticsBlock);
            }
            Function1 semanticsProperties = (Function1) semanticsBlock;
            IdentityModifier identity = IdentityModifier.INSTANCE;
            TextLabel.text("Settings", SemanticsModifiers.semantics(identity, false, semanticsProperties), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, kv, 6, 0,
                    131064);
            // Closes the title bar row.
            kv.end(true);

            // Scrollable column with the sections
            Modifier listModifier = PaddingModifiers.padding(SwipeUtil.clampToStart(PaddingModifiers.paddingSymmetric(Scrolling.verticalScroll(SizeModifiers.widthIn(identity, 0.0F, 720.0F, 1).then(fillWidth), Scrolling.rememberScrollState(kv), true), 20.0F, 0.0F, 2)),
                    0.0F, 0.0F, 0.0F, 32.0F, 7);
            MeasurePolicy listPolicy = ColumnLayout.measurePolicy(top, Alignment.START, kv, 0);
            int listHash = Long.hashCode(kv.compoundKeyHash);
            CompositionLocalMap listLocals = kv.currentCompositionLocalMap();
            Modifier listComposed = ModifierMaterializer.materialize(kv, listModifier);
            kv.startReusableNode();
            if (kv.inserting) {
                kv.createNode(constructor);
            } else {
                kv.useNode();
            }
            NodeUpdater.set(setPolicy, kv, listPolicy);
            NodeUpdater.set(setLocals, kv, listLocals);
            NodeUpdater.setCompositeKeyHash(listHash, kv, setHash, kv);
            NodeUpdater.set(setModifier, kv, listComposed);
            // Each section is a Caption followed by a Header; the remember keys must stay
            // distinct.
            LoadingAnimations.Caption("Controls", null, null, kv, 6, 6);
            Header(ComposableLambda.remember(-1193917623, new ComposeLambda(prefs, prefsState, colors, (byte) 6), kv), kv, 6);
            LoadingAnimations.Caption("Stream", null, null, kv, 6, 6);
            Header(ComposableLambda.remember(-1082729344, new StreamSection(prefs, prefsState, (byte) 10), kv), kv, 6);
            LoadingAnimations.Caption("Paired Macs", null, null, kv, 6, 6);
            Header(ComposableLambda.remember(80851841, new ComposeLambda(colors, pairedMacs, menuMacId, (byte) 2), kv), kv, 6);
            LoadingAnimations.Caption("About", null, null, kv, 6, 6);
            Header(ComposableLambda.remember(1244433026, new ComposeLambda(localContext, colors, settings), kv), kv, 6);
            // Closes the section column, then the screen column.
            kv.end(true);
            kv.end(true);

            // Confirmation dialog for the Mac selected for removal
            String macId = (String) menuMacId.getValue();
            // The dialog exists only while an id is stored; the two branches use different
            // replace-group keys.
            if (macId != null) {
                kv.startReplaceGroup(-10976693);
                Object match = null;
                // Finds the first PairedMac with a matching id; every element needs a non-null id,
                // or equals throws.
                Iterator iterator = ((List) pairedMacs.getValue()).iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((PairedMac) next).hostId.equals(macId)) {
                        match = next;
                        break;
                    }
                }
                PairedMac mac = (PairedMac) match;
                // When the id is no longer in the list, the dialog names "this Mac".
                String macName = mac != null ? mac.name : "this Mac";
                long dialogColor = colors.surface;
                Object onDismiss = kv.rememberedValue();
                // Captures only menuMacId, which is itself remembered once, so building it once is
                // enough.
                if (onDismiss == empty) {
                    onDismiss = new DismissAction(menuMacId, (byte) 27);
                    kv.updateRememberedValue(onDismiss);
                }
                Dialogs.alertDialog((ValueProvider) onDismiss, ComposableLambda.remember(-1641909510, new ConfirmButton(settings, macId, menuMacId, colors, (byte) 6), kv), null,
                        ComposableLambda.remember(1245331836, new DismissButton(menuMacId, (byte) 5), kv), ComposableLambda.remember(-162394114, new DialogText(macName, (byte) 2), kv),
                        DialogContent.BODY, null, dialogColor, 0L, 0L, 0L, null, kv, 1772598);
                kv.end(false);
            } else {
                kv.startReplaceGroup(-10976694);
                kv.end(false);
            }
        } else {
            kv.skipToGroupEnd();
        }

        RestartScope sc = kv.endRestartGroup();
        if (sc != null) {
            // Restarts with the original n.
            sc.block = new SectionRestart(settings, n, (byte) 4);
        }
    }

    /**
     * Clickable row with a title, a subtitle and a switch that reflects {@code row}.
     */
    public static void ToggleRow(String label, String subtitle, boolean row, Function1 onToggle, Composer kv, int n) {
        kv.startRestartGroup(-422110895);
        // Only row (bits 7-9: 256/128) and onToggle (bits 10-12: 2048/1024) are compared; the
        // label and subtitle slots come from n.
        int changed = n | (kv.changed(row) ? 256 : 128) | (kv.changedInstance(onToggle) ? 2048 : 1024);
        // 0x493 picks bit 0 and each slot's low bit, and 1170 means all inputs are unchanged. With
        // n = 0x12 and row and onToggle unchanged, changed is 0x12|128|1024 = 1170, so the row
        // skips.
        if (kv.shouldExecute(changed & 1, (changed & 0x493) != 1170)) {
            ColorScheme colors = (ColorScheme) kv.consume(ThemeDefaults.TEXT_STYLE);
            Modifier fillWidth = SizeModifiers.FILL_WIDTH;
            SemanticRole role = new SemanticRole(2);
            // Rebuilt when row's slot reads 256 or onToggle's reads 2048, because the action
            // captures both.
            int toggleChanged = ((changed & 0x380) == 256 ? 1 : 0) | ((changed & 0x1c00) == 2048 ? 1 : 0);
            Object onClick = kv.rememberedValue();
            if (toggleChanged != 0 || onClick == EmptyMarker.EMPTY) {
                onClick = new ToggleAction(onToggle, row, (byte) 0);
                kv.updateRememberedValue(onClick);
            }
            Modifier rowModifier = PaddingModifiers.padding(ClickModifiers.clickable(fillWidth, false, null, role, (ValueProvider) onClick, 11), 16.0F);
            Alignment centerVertically = Alignment.CENTER_VERTICALLY;
            MeasurePolicy rowMeasurement = RowLayout.measurePolicy(Arrangements.START, centerVertically, kv, 48);
            int hash = Long.hashCode(kv.compoundKeyHash);
            CompositionLocalMap rowLocals = kv.currentCompositionLocalMap();
            Modifier rowComposed = ModifierMaterializer.materialize(kv, rowModifier);
            kv.startReusableNode();
            boolean inserting = kv.inserting;
            NodeFactory emitLocation = ComposeNodes.CONSTRUCTOR;
            if (inserting) {
                kv.createNode(emitLocation);
            } else {
                kv.useNode();
            }
            NodeSetter setPolicy = ComposeNodes.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, kv, rowMeasurement);
            NodeSetter setLocals = ComposeNodes.SET_LOCAL_MAP;
            NodeUpdater.set(setLocals, kv, rowLocals);
            Integer csum = hash;
            NodeSetter setHash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setHash, kv, csum);
            NodeUpdater.initialize(kv);
            NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
            NodeUpdater.set(setModifier, kv, rowComposed);

            // Weighted column with the title and the subtitle
            WeightModifier col = new WeightModifier(1.0F, true);
            MeasurePolicy colMeasurement = ColumnLayout.measurePolicy(Arrangements.TOP, Alignment.START, kv, 0);
            int colHash = Long.hashCode(kv.compoundKeyHash);
            CompositionLocalMap colLocals = kv.currentCompositionLocalMap();
            Modifier colComposed = ModifierMaterializer.materialize(kv, col);
            kv.startReusableNode();
            if (kv.inserting) {
                kv.createNode(emitLocation);
            } else {
                kv.useNode();
            }
            NodeUpdater.set(setPolicy, kv, colMeasurement);
            NodeUpdater.set(setLocals, kv, colLocals);
            NodeUpdater.setCompositeKeyHash(colHash, kv, setHash, kv);
            NodeUpdater.set(setModifier, kv, colComposed);
            ProvidableCompositionLocal typography = TypographyLocals.TYPOGRAPHY;
            TextStyle style = ((TypographySet) kv.consume(typography)).title;
            TextLabel.text(label, null, colors.content, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, kv, 6, 0, 131066);
            TextStyle subLabel = ((TypographySet) kv.consume(typography)).body;
            TextLabel.text(subtitle, null, colors.mutedContent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subLabel, kv, 6, 0, 131066);
            kv.end(true);

            IdentityModifier identity = IdentityModifier.INSTANCE;
            SpacerView.spacer(kv, SizeModifiers.width(identity, 12.0F));

            // Box holding the switch
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment.TOP_START, false);
            int boxHash = Long.hashCode(kv.compoundKeyHash);
            CompositionLocalMap boxLocals = kv.currentCompositionLocalMap();
            Modifier boxComposed = ModifierMaterializer.materialize(kv, identity);
            kv.startReusableNode();
            if (kv.inserting) {
                kv.createNode(emitLocation);
            } else {
                kv.useNode();
            }
            NodeUpdater.set(setPolicy, kv, boxPolicy);
            NodeUpdater.set(setLocals, kv, boxLocals);
            NodeUpdater.setCompositeKeyHash(boxHash, kv, setHash, kv);
            NodeUpdater.set(setModifier, kv, boxComposed);
            // Shifts row's slot (bits 7-9) down to bits 1-3 for the switch's first parameter:
            // 0x100 becomes 0x4, then 0x30 is ORed in. The switch is enabled (the call had lost
            // its defaults mask).
            Switches.toggle(row, null, null, true, SystemControlScreens.buildThemeColors(kv), kv, changed >> 6 & 0xe | 0x30);
            // Closes the switch box; the next end closes the row.
            kv.end(true);
            kv.end(true);
        } else {
            kv.skipToGroupEnd();
        }

        RestartScope sc = kv.endRestartGroup();
        if (sc != null) {
            sc.block = new ToggleRowRestart(label, subtitle, row, onToggle, n);
        }
    }
}
