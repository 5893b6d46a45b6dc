/*
 * Emits the Compose content of a control screen: SectionTitle headings, three rows and a Power row
 * of ControlTiles, plus a System grid handed to FlowRows. Each row starts a layout node, applies
 * measure policy, locals, key hash and modifier in that order, emits its tiles and closes with
 * composer.end(true). Tile icons are built once from vector path commands and cached in static
 * fields. Per-tile actions live in remembered slots and are rebuilt when hapticsEnabled, haptics
 * or the onKey instance changes. When shouldExecute returns false the whole body is skipped.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import java.util.ArrayList;

/**
 * Draws five titled sections: Media, Volume, Brightness, System and Power. Each button gets a
 * SystemKeyAction built from hapticsEnabled, haptics, onKey and a byte code. The codes 0 to 9 are
 * used once each, one per button. Sleep Mac is the one exception: it uses a StateSetter that opens
 * the dialog through sleepDialogState instead.
 */
public final class MediaControlsContent implements Function3 {
    /**
     * Captured with haptics and onKey into every SystemKeyAction and into PowerContent, and one of
     * the three keys checked before any action is reused.
     */
    public final boolean hapticsEnabled;
    public final HapticFeedback haptics;
    /**
     * Compared by identity through changedInstance, so a caller that passes a fresh lambda on each
     * recomposition rebuilds all ten key actions every pass.
     */
    public final Function1 onKey;
    /**
     * Read only when the Sleep Mac action is first created; later values of this field do not
     * reach the remembered StateSetter.
     */
    public final MutableState sleepDialogState;

    public MediaControlsContent(Function1 onKey, HapticFeedback haptics, MutableState sleepDialogState, boolean hapticsEnabled) {
        this.hapticsEnabled = hapticsEnabled;
        this.haptics = haptics;
        this.onKey = onKey;
        this.sleepDialogState = sleepDialogState;
    }

    /**
     * contentScope, composerArg and changedArg arrive as Object and are cast here, so a composer
     * that is not a Composer or flags that are not an Integer throw ClassCastException.
     */
    @Override
    public final Object invoke(Object contentScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // Calling getClass forces a NullPointerException when the scope is null; the scope is not
        // otherwise used.
        contentScope.getClass();
        // The second argument is false only when bit 4 is set and bit 0 is clear: flags 16 gives
        // 16 & 17 = 16, so false, while 17 gives 17 and 0 gives 0, both true. A false result sends
        // control to skipToGroupEnd at the else branch.
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // Media row
            SystemControlScreens.SectionTitle("Media", composer, 6);
            // This 10-unit spacing and the TOP alignment are the values used for every row; the
            // later rows build a new but equal SpacedArrangement instead of reusing this one.
            Arrangement spacing = new SpacedArrangement(10.0F, true, null);
            Alignment alignment = Alignment.TOP;
            MeasurePolicy mediaPolicy = RowLayout.measurePolicy(spacing, alignment, composer, 6);
            // Long.hashCode folds the 64-bit compound key to an int by XOR of its high and low 32
            // bits.
            int mediaHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap mediaLocals = composer.currentCompositionLocalMap();
            IdentityModifier identity = IdentityModifier.INSTANCE;
            Modifier mediaModifier = ModifierMaterializer.materialize(composer, identity);
            // startNode must come before createNode or useNode, and the node stays open until the
            // composer.end(true) call that closes this row.
            composer.startNode();
            NodeFactory constructor = ComposeNodes.CONSTRUCTOR;
            // inserting is true on the first pass, which creates the node through CONSTRUCTOR; on
            // later passes the existing node is reused and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY;
            // The four setters are looked up once here and reused by every later row, which
            // applies them in the same order: measure policy, local map, key hash, modifier.
            NodeUpdater.set(setMeasurePolicy, composer, mediaPolicy);
            NodeSetter setLocalMap = ComposeNodes.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, mediaLocals);
            NodeSetter setKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, mediaHash);
            // This row sets and commits the key hash with two calls. Later rows pass the hash to
            // NodeUpdater.setCompositeKeyHash instead.
            NodeUpdater.initialize(composer);
            NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, mediaModifier);
            IconImage skipPrevious = SkipPreviousIcon.skipPrevious;
            // The icon is built only while the static field is null, then stored there, so every
            // later composition reuses the same IconImage instead of rebuilding its path.
            if (skipPrevious == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Rounded.SkipPrevious", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidColor fill = new SolidColor(ColorValue.BLACK);
                VectorPathBuilder path = VectorPathBuilder.pathStartingAt(7.0F, 6.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                path.verticalLineToRelative(10.0F);
                path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
                path.lineTo(6.0F, 7.0F);
                path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                path.close();
                path.moveTo(10.66F, 12.82F);
                path.lineToRelative(5.77F, 4.07F);
                path.curveToRelative(0.66F, 0.47F, 1.58F, -0.01F, 1.58F, -0.82F);
                path.lineTo(18.01F, 7.93F);
                path.curveToRelative(0.0F, -0.81F, -0.91F, -1.28F, -1.58F, -0.82F);
                path.lineToRelative(-5.77F, 4.07F);
                path.curveToRelative(-0.57F, 0.4F, -0.57F, 1.24F, 0.0F, 1.64F);
                path.close();
                // Every path node is added with the one black SolidColor fill, so the icon is a
                // single filled shape group.
                VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                skipPrevious = builder.build();
                SkipPreviousIcon.skipPrevious = skipPrevious;
            }
            // Every tile in this file gets its own WeightModifier(1.0F, true) chained onto the
            // identity modifier, so all tiles in a row carry the same weight.
            Modifier previousModifier = identity.then(new WeightModifier(1.0F, true));
            boolean hapticsChanged = composer.changed(hapticsEnabled);
            // changed compares the value by equality. changedInstance compares the key callback by
            // identity, so a new but equal callback still rebuilds the action.
            boolean feedbackChanged = hapticsChanged | composer.changed(haptics);
            // The non-short-circuit | makes all three comparisons run on every pass, so each
            // records its current value even after an earlier one has already reported a change.
            boolean previousChanged = feedbackChanged | composer.changedInstance(onKey);
            // rememberedValue reads this tile's slot, so the order and number of these reads must
            // stay the same from pass to pass; inserting or removing a tile shifts the slots of
            // every tile after it. On the first pass the slot holds EMPTY.
            Object previousAction = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.EMPTY;
            // A rebuild happens on the first pass or when any of the three keys changed; otherwise
            // the action from the last pass is handed to ControlTile unchanged.
            if (previousChanged || previousAction == empty) {
                previousAction = new SystemKeyAction(hapticsEnabled, haptics, onKey, (byte) 0);
                composer.updateRememberedValue(previousAction);
            }
            // The last two ints are passed through to ControlTile as they stand; Play / Pause and
            // Sleep Mac pass different pairs.
            SystemControlScreens.ControlTile(skipPrevious, "Previous", previousModifier, false, false, (ValueProvider) previousAction, composer, 48, 24);
            IconImage pause = PauseIcon.pause;
            if (pause == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Rounded.Pause", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidColor fill = new SolidColor(ColorValue.BLACK);
                VectorPathBuilder path = VectorPathBuilder.pathStartingAt(8.0F, 19.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(10.0F, 7.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(10.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.close();
                path.moveTo(14.0F, 7.0F);
                path.verticalLineToRelative(10.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(18.0F, 7.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                path.close();
                VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                pause = builder.build();
                PauseIcon.pause = pause;
            }
            Modifier pauseModifier = identity.then(new WeightModifier(1.0F, true));
            // The same three-key check as the Previous tile, written as one expression; each later
            // key-action tile repeats this pattern with its own byte code.
            boolean pauseChanged = composer.changed(hapticsEnabled) | composer.changed(haptics) | composer.changedInstance(onKey);
            Object pauseAction = composer.rememberedValue();
            if (pauseChanged || pauseAction == empty) {
                pauseAction = new SystemKeyAction(hapticsEnabled, haptics, onKey, (byte) 2);
                composer.updateRememberedValue(pauseAction);
            }
            // Play / Pause is the only tile in this file that passes true as the fourth
            // ControlTile argument.
            SystemControlScreens.ControlTile(pause, "Play / Pause", pauseModifier, true, false, (ValueProvider) pauseAction, composer, 3120, 16);
            IconImage skipNext = SkipNextIcon.skipNext;
            if (skipNext == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Rounded.SkipNext", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidColor fill = new SolidColor(ColorValue.BLACK);
                // Unlike pathStartingAt, this constructor starts an empty path, so the first
                // command must be the explicit moveTo below.
                VectorPathBuilder path = new VectorPathBuilder((byte) 23);
                path.moveTo(7.58F, 16.89F);
                path.lineToRelative(5.77F, -4.07F);
                path.curveToRelative(0.56F, -0.4F, 0.56F, -1.24F, 0.0F, -1.63F);
                path.lineTo(7.58F, 7.11F);
                path.curveTo(6.91F, 6.65F, 6.0F, 7.12F, 6.0F, 7.93F);
                path.verticalLineToRelative(8.14F);
                path.curveToRelative(0.0F, 0.81F, 0.91F, 1.28F, 1.58F, 0.82F);
                path.close();
                path.moveTo(16.0F, 7.0F);
                path.verticalLineToRelative(10.0F);
                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                path.verticalLineTo(7.0F);
                path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                path.close();
                VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                skipNext = builder.build();
                SkipNextIcon.skipNext = skipNext;
            }
            Modifier nextModifier = identity.then(new WeightModifier(1.0F, true));
            boolean nextChanged = composer.changed(hapticsEnabled) | composer.changed(haptics) | composer.changedInstance(onKey);
            Object nextAction = composer.rememberedValue();
            if (nextChanged || nextAction == empty) {
                nextAction = new SystemKeyAction(hapticsEnabled, haptics, onKey, (byte) 3);
                composer.updateRememberedValue(nextAction);
            }
            SystemControlScreens.ControlTile(skipNext, "Next", nextModifier, false, false, (ValueProvider) nextAction, composer, 48, 24);
            // Closes the Media row node opened by startNode; the Volume row below starts its own
            // node.
            composer.end(true);

            // Volume row
            SystemControlScreens.SectionTitle("Volume", composer, 6);
            // A fresh SpacedArrangement with the same 10-unit spacing, paired with the TOP
            // alignment shared with the Media row.
            MeasurePolicy volumePolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, null), alignment, composer, 6);
            int volumeHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap volumeLocals = composer.currentCompositionLocalMap();
            Modifier volumeModifier = ModifierMaterializer.materialize(composer, identity);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, volumePolicy);
            NodeUpdater.set(setLocalMap, composer, volumeLocals);
            // Replaces the separate set and initialize calls used for the Media row; the composer
            // is passed twice, once as the key-hash source and once as the target.
            NodeUpdater.setCompositeKeyHash(volumeHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, volumeModifier);
            IconImage volumeDown = VolumeDownIcon.volumeDown;
            if (volumeDown == null) {
                // Passes true where every other inline icon builder in this file passes false.
                VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Rounded.VolumeDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                SolidColor fill = new SolidColor(ColorValue.BLACK);
                VectorPathBuilder path = VectorPathBuilder.pathStartingAt(18.5F, 12.0F);
                path.curveToRelative(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
                path.verticalLineToRelative(8.05F);
                path.curveToRelative(1.48F, -0.73F, 2.5F, -2.25F, 2.5F, -4.02F);
                path.close();
                path.moveTo(5.0F, 10.0F);
                path.verticalLineToRelative(4.0F);
                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.horizontalLineToRelative(3.0F);
                path.lineToRelative(3.29F, 3.29F);
                path.curveToRelative(0.63F, 0.63F, 1.71F, 0.18F, 1.71F, -0.71F);
                path.verticalLineTo(6.41F);
                path.curveToRelative(0.0F, -0.89F, -1.08F, -1.34F, -1.71F, -0.71F);
                path.lineTo(9.0F, 9.0F);
                path.horizontalLineTo(6.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.close();
                VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                volumeDown = builder.build();
                VolumeDownIcon.volumeDown = volumeDown;
            }
            Modifier downModifier = identity.then(new WeightModifier(1.0F, true));
            boolean downChanged = composer.changed(hapticsEnabled) | composer.changed(haptics) | composer.changedInstance(onKey);
            Object downAction = composer.rememberedValue();
            if (downChanged || downAction == empty) {
                downAction = new SystemKeyAction(hapticsEnabled, haptics, onKey, (byte) 4);
                composer.updateRememberedValue(downAction);
            }
            SystemControlScreens.ControlTile(volumeDown, "Down", downModifier, false, false, (ValueProvider) downAction, composer, 48, 24);
            // This icon comes from an accessor method, not from an inline null check and build
            // like the icons above.
            IconImage volMute = VolumeMuteIcon.volumeMute();
            Modifier muteModifier = identity.then(new WeightModifier(1.0F, true));
            boolean muteChanged = composer.changed(hapticsEnabled) | composer.changed(haptics) | composer.changedInstance(onKey);
            Object muteAction = composer.rememberedValue();
            if (muteChanged || muteAction == empty) {
                muteAction = new SystemKeyAction(hapticsEnabled, haptics, onKey, (byte) 5);
                composer.updateRememberedValue(muteAction);
            }
            SystemControlScreens.ControlTile(volMute, "Mute", muteModifier, false, false, (ValueProvider) muteAction, composer, 48, 24);
            // Fetched through an accessor like Mute, so this file holds no path data for it.
            IconImage volUp = ArrowIcons.volumeUp();
            Modifier upModifier = identity.then(new WeightModifier(1.0F, true));
            boolean upChanged = composer.changed(hapticsEnabled) | composer.changed(haptics) | composer.changedInstance(onKey);
            Object upAction = composer.rememberedValue();
            if (upChanged || upAction == empty) {
                upAction = new SystemKeyAction(hapticsEnabled, haptics, onKey, (byte) 6);
                composer.updateRememberedValue(upAction);
            }
            SystemControlScreens.ControlTile(volUp, "Up", upModifier, false, false, (ValueProvider) upAction, composer, 48, 24);
            // Ends the Volume row node; its three tiles are Down, Mute and Up.
            composer.end(true);

            // Brightness row
            SystemControlScreens.SectionTitle("Brightness", composer, 6);
            MeasurePolicy brightnessPolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, null), alignment, composer, 6);
            int brightnessHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap brightnessLocals = composer.currentCompositionLocalMap();
            Modifier brightnessModifier = ModifierMaterializer.materialize(composer, identity);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, brightnessPolicy);
            NodeUpdater.set(setLocalMap, composer, brightnessLocals);
            NodeUpdater.setCompositeKeyHash(brightnessHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, brightnessModifier);
            IconImage lowBright = BrightnessLowIcon.brightnessLow;
            if (lowBright == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Rounded.BrightnessLow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidColor fill = new SolidColor(ColorValue.BLACK);
                VectorPathBuilder path = new VectorPathBuilder((byte) 23);
                path.moveTo(20.0F, 15.31F);
                path.lineToRelative(1.9F, -1.9F);
                path.curveToRelative(0.78F, -0.78F, 0.78F, -2.05F, 0.0F, -2.83F);
                path.lineTo(20.0F, 8.69F);
                path.verticalLineTo(6.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.horizontalLineToRelative(-2.69F);
                path.lineToRelative(-1.9F, -1.9F);
                path.curveToRelative(-0.78F, -0.78F, -2.05F, -0.78F, -2.83F, 0.0F);
                path.lineTo(8.69F, 4.0F);
                path.horizontalLineTo(6.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(2.69F);
                path.lineToRelative(-1.9F, 1.9F);
                path.curveToRelative(-0.78F, 0.78F, -0.78F, 2.05F, 0.0F, 2.83F);
                path.lineToRelative(1.9F, 1.9F);
                path.verticalLineTo(18.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(2.69F);
                path.lineToRelative(1.9F, 1.9F);
                path.curveToRelative(0.78F, 0.78F, 2.05F, 0.78F, 2.83F, 0.0F);
                path.lineToRelative(1.9F, -1.9F);
                path.horizontalLineTo(18.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.verticalLineToRelative(-2.69F);
                path.close();
                path.moveTo(12.0F, 18.0F);
                path.curveToRelative(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                path.reflectiveCurveToRelative(2.69F, -6.0F, 6.0F, -6.0F);
                path.reflectiveCurveToRelative(6.0F, 2.69F, 6.0F, 6.0F);
                path.reflectiveCurveToRelative(-2.69F, 6.0F, -6.0F, 6.0F);
                path.close();
                VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                // The chained assignment caches the built icon in the static field and the local
                // in one statement, the same result the other icons get with two statements.
                lowBright = BrightnessLowIcon.brightnessLow = builder.build();
            }
            Modifier dimModifier = identity.then(new WeightModifier(1.0F, true));
            boolean dimChanged = composer.changed(hapticsEnabled) | composer.changed(haptics) | composer.changedInstance(onKey);
            Object dimAction = composer.rememberedValue();
            // Byte 7 is this tile's code; the Brighter tile below uses 8.
            if (dimChanged || dimAction == empty) {
                dimAction = new SystemKeyAction(hapticsEnabled, haptics, onKey, (byte) 7);
                composer.updateRememberedValue(dimAction);
            }
            // Dimmer and Brighter are the only two tiles in the Brightness row.
            SystemControlScreens.ControlTile(lowBright, "Dimmer", dimModifier, false, false, (ValueProvider) dimAction, composer, 48, 24);
            IconImage highBright = BrightnessHighIcon.brightnessHigh;
            if (highBright == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Rounded.BrightnessHigh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidColor fill = new SolidColor(ColorValue.BLACK);
                VectorPathBuilder path = new VectorPathBuilder((byte) 23);
                path.moveTo(20.0F, 8.69F);
                path.lineTo(20.0F, 6.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.horizontalLineToRelative(-2.69F);
                path.lineToRelative(-1.9F, -1.9F);
                path.curveToRelative(-0.78F, -0.78F, -2.05F, -0.78F, -2.83F, 0.0F);
                path.lineTo(8.69F, 4.0F);
                path.lineTo(6.0F, 4.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(2.69F);
                path.lineToRelative(-1.9F, 1.9F);
                path.curveToRelative(-0.78F, 0.78F, -0.78F, 2.05F, 0.0F, 2.83F);
                path.lineToRelative(1.9F, 1.9F);
                path.lineTo(4.0F, 18.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(2.69F);
                path.lineToRelative(1.9F, 1.9F);
                path.curveToRelative(0.78F, 0.78F, 2.05F, 0.78F, 2.83F, 0.0F);
                path.lineToRelative(1.9F, -1.9F);
                path.lineTo(18.0F, 20.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.verticalLineToRelative(-2.69F);
                path.lineToRelative(1.9F, -1.9F);
                path.curveToRelative(0.78F, -0.78F, 0.78F, -2.05F, 0.0F, -2.83F);
                path.lineTo(20.0F, 8.69F);
                path.close();
                path.moveTo(12.0F, 18.0F);
                path.curveToRelative(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                path.reflectiveCurveToRelative(2.69F, -6.0F, 6.0F, -6.0F);
                path.reflectiveCurveToRelative(6.0F, 2.69F, 6.0F, 6.0F);
                path.reflectiveCurveToRelative(-2.69F, 6.0F, -6.0F, 6.0F);
                path.close();
                path.moveTo(12.0F, 8.0F);
                path.curveToRelative(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                path.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F);
                path.reflectiveCurveToRelative(4.0F, -1.79F, 4.0F, -4.0F);
                path.reflectiveCurveToRelative(-1.79F, -4.0F, -4.0F, -4.0F);
                path.close();
                VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                highBright = builder.build();
                BrightnessHighIcon.brightnessHigh = highBright;
            }
            Modifier brighterModifier = identity.then(new WeightModifier(1.0F, true));
            boolean brighterChanged = composer.changed(hapticsEnabled) | composer.changed(haptics) | composer.changedInstance(onKey);
            Object brighterAction = composer.rememberedValue();
            if (brighterChanged || brighterAction == empty) {
                brighterAction = new SystemKeyAction(hapticsEnabled, haptics, onKey, (byte) 8);
                composer.updateRememberedValue(brighterAction);
            }
            SystemControlScreens.ControlTile(highBright, "Brighter", brighterModifier, false, false, (ValueProvider) brighterAction, composer, 48, 24);
            // Ends the Brightness row node before the System grid, which opens no node here.
            composer.end(true);

            // System grid: fewer columns when the font is scaled up
            SystemControlScreens.SectionTitle("System", composer, 6);
            // consume reads the current density from LOCAL_DENSITY. A font scale of 1.3 gives 2
            // columns; exactly 1.25 is not greater and gives 3.
            int gridColumns = ((Density) composer.consume(CompositionLocals.LOCAL_DENSITY)).fontScale() > 1.25F ? 2 : 3;
            // The System grid is not opened with startNode here, so no composer.end follows it.
            // Its tiles come from PowerContent, which receives hapticsEnabled, haptics and onKey
            // but not sleepDialogState, and ComposableLambda.remember keeps that lambda across
            // passes under the given key.
            FlowRows.flowRow(null, new SpacedArrangement(10.0F, true, null), new SpacedArrangement(10.0F, true, null), null, gridColumns, 0, ComposableLambda.remember(-1789279005, new PowerContent(hapticsEnabled, haptics, onKey), composer), composer, 1573296);

            // Power row
            SystemControlScreens.SectionTitle("Power", composer, 6);
            MeasurePolicy powerMeasurePolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, null), alignment, composer, 6);
            int powerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap powerLocals = composer.currentCompositionLocalMap();
            Modifier powerModifier = ModifierMaterializer.materialize(composer, identity);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, powerMeasurePolicy);
            NodeUpdater.set(setLocalMap, composer, powerLocals);
            NodeUpdater.setCompositeKeyHash(powerHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, powerModifier);
            // Lock comes from an accessor, the only Power-row icon not built inline.
            IconImage lockIcon = LockIcon.lock();
            Modifier lockModifier = identity.then(new WeightModifier(1.0F, true));
            boolean lockChanged = composer.changed(hapticsEnabled) | composer.changed(haptics) | composer.changedInstance(onKey);
            Object lockAction = composer.rememberedValue();
            if (lockChanged || lockAction == empty) {
                lockAction = new SystemKeyAction(hapticsEnabled, haptics, onKey, (byte) 9);
                composer.updateRememberedValue(lockAction);
            }
            SystemControlScreens.ControlTile(lockIcon, "Lock", lockModifier, false, false, (ValueProvider) lockAction, composer, 48, 24);
            IconImage darkMode = DarkModeIcon.darkMode;
            if (darkMode == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Rounded.DarkMode", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidColor fill = new SolidColor(ColorValue.BLACK);
                VectorPathBuilder path = VectorPathBuilder.pathStartingAt(11.01F, 3.05F);
                path.curveTo(6.51F, 3.54F, 3.0F, 7.36F, 3.0F, 12.0F);
                path.curveToRelative(0.0F, 4.97F, 4.03F, 9.0F, 9.0F, 9.0F);
                path.curveToRelative(4.63F, 0.0F, 8.45F, -3.5F, 8.95F, -8.0F);
                path.curveToRelative(0.09F, -0.79F, -0.78F, -1.42F, -1.54F, -0.95F);
                path.curveToRelative(-0.84F, 0.54F, -1.84F, 0.85F, -2.91F, 0.85F);
                path.curveToRelative(-2.98F, 0.0F, -5.4F, -2.42F, -5.4F, -5.4F);
                path.curveToRelative(0.0F, -1.06F, 0.31F, -2.06F, 0.84F, -2.89F);
                path.curveTo(12.39F, 3.94F, 11.9F, 2.98F, 11.01F, 3.05F);
                path.close();
                VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                darkMode = builder.build();
                DarkModeIcon.darkMode = darkMode;
            }
            Modifier sleepDisplayModifier = identity.then(new WeightModifier(1.0F, true));
            boolean sleepDisplayChanged = composer.changed(hapticsEnabled) | composer.changed(haptics) | composer.changedInstance(onKey);
            Object sleepDisplayAction = composer.rememberedValue();
            // Sleep display takes byte 1, the one code lower than the Media codes, although it is
            // placed in the Power row.
            if (sleepDisplayChanged || sleepDisplayAction == empty) {
                sleepDisplayAction = new SystemKeyAction(hapticsEnabled, haptics, onKey, (byte) 1);
                composer.updateRememberedValue(sleepDisplayAction);
            }
            SystemControlScreens.ControlTile(darkMode, "Sleep display", sleepDisplayModifier, false, false, (ValueProvider) sleepDisplayAction, composer, 48, 24);
            IconImage bedtime = BedtimeIcon.bedtime;
            if (bedtime == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Rounded.Bedtime", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidColor fill = new SolidColor(ColorValue.BLACK);
                ArrayList list = new ArrayList<>(32);
                list.add(new MoveToNode(11.65F, 3.46F));
                list.add(new RelativeCurveNode(0.27F, -0.71F, -0.36F, -1.45F, -1.12F, -1.34F));
                list.add(new RelativeCurveNode(-5.52F, 0.8F, -9.47F, 6.07F, -8.34F, 11.88F));
                list.add(new RelativeCurveNode(0.78F, 4.02F, 4.09F, 7.21F, 8.14F, 7.87F));
                list.add(new RelativeCurveNode(3.74F, 0.61F, 7.16F, -0.87F, 9.32F, -3.44F));
                list.add(new RelativeCurveNode(0.48F, -0.57F, 0.19F, -1.48F, -0.55F, -1.62F));
                list.add(new CurveNode(13.08F, 15.66F, 9.42F, 9.27F, 11.65F, 3.46F));
                list.add(CloseNode.INSTANCE);
                VectorIconBuilder.addPath(builder, list, fill);
                bedtime = builder.build();
                BedtimeIcon.bedtime = bedtime;
            }
            Modifier sleepMacModifier = identity.then(new WeightModifier(1.0F, true));
            // Keyed on nothing. The action is created only when the slot is empty, so it keeps the
            // first sleepDialogState even if this lambda later holds another.
            Object sleepMacAction = composer.rememberedValue();
            if (sleepMacAction == empty) {
                // StateSetter gets the dialog state and byte 0; invoking it is how Sleep Mac opens
                // the dialog rather than sending a key through onKey.
                sleepMacAction = new StateSetter(sleepDialogState, (byte) 0);
                composer.updateRememberedValue(sleepMacAction);
            }
            // Sleep Mac is the only tile that passes true as the fifth ControlTile argument and
            // the only one with 221232 and 8 as its trailing ints.
            SystemControlScreens.ControlTile(bedtime, "Sleep Mac", sleepMacModifier, false, true, (ValueProvider) sleepMacAction, composer, 221232, 8);
            // Closes the Power row, the last node this lambda opens; every startNode in this body
            // now has its matching end.
            composer.end(true);
        } else {
            // Taken when shouldExecute returns false: the composer moves past everything this
            // group emitted, leaving the existing rows and tiles as they were.
            composer.skipToGroupEnd();
        }
        // The lambda result is always Unit.INSTANCE, so callers get no data back.
        return Unit.INSTANCE;
    }
}
