/*
 * Compose-style UI for a floating control pill, plus a helper that memory-maps a content URI.
 * ControlsOverlay places a remembered ControlsOverlayContent in a box sized by the given modifier,
 * or filling the area when the modifier is null. ControlButtons emits the pill's rows: first a
 * hide button holding the app logo, then RoundIconButton rows whose clicks reach onAction through
 * ControlButtonClick objects tagged with a byte code. Each of the three composables opens a
 * restart group and packs per-argument change flags into dirty words. It then either runs its body
 * or skips to the group end, and afterwards installs a restart block that calls itself again with
 * bit 0 of changed set. Six icons are built on first use and kept in static fields shared by all
 * calls, and mapFile uses none of this state.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

/**
 * Has only static members, so the icon fields below are shared by every composition that calls
 * ControlButtons; once a field is set, every later execution reuses that object.
 */
public abstract class SettingsPanels {
    // The pill's icons, built on first use.
    static IconImage keyboardIcon;
    /**
     * tuneIcon, remoteIcon and powerIcon, like keyboardIcon, are assigned inline inside
     * ControlButtons. appsIcon and clipboardIcon are assigned only by their accessor methods
     * below.
     */
    static IconImage tuneIcon;
    static IconImage remoteIcon;
    static IconImage powerIcon;
    static IconImage appsIcon;
    static IconImage clipboardIcon;

    /**
     * The first call builds the icon with PlaceholderIcons.of and stores it in the field. Later
     * calls return that stored object for as long as the field stays non-null.
     */
    static IconImage appsIcon() {
        if (appsIcon == null) {
            appsIcon = PlaceholderIcons.of("Placeholder.Apps", 0xff43a047L, 4f, 4f, 10f, 4f, 10f, 10f, 14f, 10f, 14f, 4f, 20f, 4f, 20f, 20f, 4f, 20f);
        }
        return appsIcon;
    }

    /**
     * Same lazy pattern as appsIcon(), but with its own field, so the two icons are built
     * independently of each other.
     */
    static IconImage clipboardIcon() {
        if (clipboardIcon == null) {
            clipboardIcon = PlaceholderIcons.of("Placeholder.Clipboard", 0xff8d6e63L, 6f, 4f, 9f, 4f, 9f, 2f, 15f, 2f, 15f, 4f, 18f, 4f, 18f, 22f, 6f, 22f);
        }
        return clipboardIcon;
    }

    /**
     * The body remembers one content lambda that captures every setting and callback, and lays it
     * out in a box aligned to the top start. Size, opacity, pinning, orientation and the two
     * toggles pass straight through to ControlsOverlayContent, so the only layout this method
     * makes itself is that box.
     */
    public static final void ControlsOverlay(InputMode pointerMode, boolean keyboardOpen, boolean showDisplayButton, boolean secondDisplayOn, boolean audioAvailable, boolean audioOn, boolean controlsPinned, float controlSize, float controlOpacity, boolean landscape, Function1 controlsToggle, Function1 orientationToggle, Function2 settingsChange, Modifier modifier, Composer composer, int changed) {
        // Calling getClass() on each required object throws NullPointerException when it is null,
        // so a missing mode or callback fails here before any group is opened. modifier is not
        // checked because a null modifier is replaced below.
        pointerMode.getClass();
        controlsToggle.getClass();
        orientationToggle.getClass();
        settingsChange.getClass();
        // This group is closed by endRestartGroup after the if/else on both the execute and the
        // skip path, so no return may be placed between the two calls.
        composer.startRestartGroup(91068578);
        // Change flags for every argument, two bits per parameter slot.
        int dirty = changed | (composer.changed(pointerMode.ordinal()) ? 4 : 2) | (composer.changed(keyboardOpen) ? 32 : 16)
                | (composer.changed(showDisplayButton) ? 256 : 128) | (composer.changed(secondDisplayOn) ? 2048 : 1024)
                | (composer.changed(audioAvailable) ? 16384 : 8192) | (composer.changed(audioOn) ? 131072 : 65536)
                | (composer.changed(controlsPinned) ? 1048576 : 524288)
                | (composer.changed(controlSize) ? 8388608 : 4194304)
                | (composer.changed(controlOpacity) ? 67108864 : 33554432)
                | (composer.changed(landscape) ? 536870912 : 268435456);
        // dirty1 does not OR in changed, so its bit 0 is always clear. Its four slots hold
        // controlsToggle, orientationToggle, settingsChange and modifier in that order. For
        // example, controlsToggle unchanged gives 2 and modifier changed gives 2048.
        int dirty1 = (composer.changedInstance(controlsToggle) ? 4 : 2) | (composer.changedInstance(orientationToggle) ? 32 : 16)
                | (composer.changedInstance(settingsChange) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        // Each parameter owns a three-bit slot starting at bit 1, and bit 0 stands alone. The mask
        // 0x12492493 keeps bit 0 and the lowest bit of all ten slots. The second argument to shouldExecute is
        // false only when that reads exactly 0x12492492, meaning bit 0 is clear and every slot
        // holds the 2 pattern, and dirty1 likewise reads 0x492 over its four slots.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            // The scheme is read on each execution and captured by ControlsOverlayContent along
            // with thirteen arguments. modifier is the only parameter not passed into the content.
            ColorScheme colors = (ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME);
            // The pill is placed inside a box of the whole area (as BoxWithConstraints does).
            ComposableLambda content = ComposableLambda.remember(1306723468, new ControlsOverlayContent(controlSize, controlOpacity, settingsChange, controlsPinned, colors, orientationToggle, landscape, pointerMode, keyboardOpen, showDisplayButton, secondDisplayOn, audioAvailable, audioOn, controlsToggle), composer);
            // When modifier is null, SizeModifiers.FILL_SIZE is used. The layout's content lambda
            // ignores its own flags and calls the remembered content with null and 0, so change
            // tracking inside the pill comes from the values captured in ControlsOverlayContent.
            Layouts.layout(modifier != null ? modifier : SizeModifiers.FILL_SIZE, BoxLayout.measurePolicy(Alignment.TOP_START, false), (c, ch) -> content.invoke(null, c, 0), composer);
        } else {
            // Reached when every slot reads as unchanged and bit 0 of dirty is clear. No layout
            // call is made on this path.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // A null scope means no restart block is installed. Otherwise the block calls this method
        // again with the same captured arguments, the Composer it receives, and changed with bit 0
        // set; its second parameter is ignored.
        if (scope != null) {
            scope.block = (c, ch) -> {
                ControlsOverlay(pointerMode, keyboardOpen, showDisplayButton, secondDisplayOn, audioAvailable, audioOn, controlsPinned, controlSize, controlOpacity, landscape, controlsToggle, orientationToggle, settingsChange, modifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Draws a 44-size round button with one icon. Its semantics object is built from name, status and
     * toggled. Toggled buttons use an accent-based background, and the test-tag modifier is chained only
     * when testTag is non-null.
     */
    public static final void RoundIconButton(IconImage icon, String name, boolean toggled, String status, long activeTint, String testTag, ValueProvider onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1737924393);
        int dirty;
        // Each slot is computed only when the caller's changed leaves it at zero; otherwise the
        // caller's bits for that slot are kept. For example, changed = 0x30 keeps name's slot and
        // skips composer.changed(name).
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(name) ? 32 : 16;
        }
        // defaults holds one bit per parameter index: 4 is toggled, 8 is status, 0x10 is
        // activeTint and 0x20 is testTag. icon and name have no default. For example,
        // 56 (0x38) defaults status, tint and test tag, and 60 (0x3c) also defaults toggled.
        int toggledDefault = defaults & 4;
        // A defaulted toggled gets 0x180, both low bits of its slot. That value is neither the 256
        // that means changed nor zero, so composer.changed(toggled) is not called, and the
        // semantics test below does not treat the slot as changed.
        if (toggledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(toggled) ? 256 : 128;
        }
        int statusDefault = defaults & 8;
        if (statusDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(status) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // When the tint is defaulted, the && stops before composer.changed, so the slot gets
            // 8192. That slot is cleared again with ~0xe000 once the default is resolved, in
            // either branch below.
            dirty |= (defaults & 0x10) == 0 && composer.changed(activeTint) ? 16384 : 8192;
        }
        int tagDefault = defaults & 0x20;
        if (tagDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(testTag) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            // The ControlButtons rows pass remembered click objects, which are replaced only when
            // their cache is rebuilt.
            dirty |= composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        // Mask 0x92493 keeps bit 0 and the low bit of all seven slots: icon, name, toggled,
        // status, tint, tag and onClick. 599186 is 0x92492, meaning every low bit is set and bit 0
        // is clear; only then may the body be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            // startDefaults and endDefaults bracket the resolution of default arguments, and both
            // branches below reach endDefaults.
            composer.startDefaults();
            // When bit 0 of changed is set and getDefaultsInvalid() returns false, the defaults below are not
            // filled in and the passed arguments stay. The tint slot is still cleared if the tint
            // was defaulted.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                // Fill in default argument values.
                if (toggledDefault != 0) {
                    toggled = false;
                }
                if (statusDefault != 0) {
                    status = null;
                }
                if ((defaults & 0x10) != 0) {
                    // The default tint is the content color of the consumed ColorScheme. Because
                    // it comes from the theme and not from an argument, its slot bits are cleared
                    // here as well.
                    activeTint = ((ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME)).content;
                    dirty &= ~0xe000;
                }
                if (tagDefault != 0) {
                    testTag = null;
                }
            }
            composer.endDefaults();
            ColorScheme colors = (ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME);
            Modifier base = IdentityModifier.INSTANCE;
            // The chain runs size 44, circle clip, background with RECTANGLE as its own shape,
            // then the optional test tag, and clickable wraps all of it. Semantics and a padding
            // of 10 are added after this, so the padding is the outermost link.
            Modifier clickable = ClickModifiers.clickable(BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.size(base, 44.0f), RoundedShape.CIRCLE), toggled ? ColorValue.withAlpha(0.16f, colors.primary) : ColorValue.TRANSPARENT, RoundedShape.RECTANGLE)
                    .then(testTag != null ? TestTags.testTag(base, testTag) : base), false, null, new SemanticRole(0), onClick, 11);
            // The semantics are rebuilt when name's slot reads 32, status's reads 2048 or
            // toggled's reads 256, the changed pattern of each. The non-short-circuit | evaluates
            // all three tests.
            boolean semanticsChanged = (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048 | (dirty & 0x380) == 256;
            Object semantics = composer.rememberedValue();
            if (semanticsChanged || semantics == EmptyMarker.EMPTY) {
                // For example, name "Mac sound" with status "Off" gives "Mac sound, Off", and a
                // null status leaves just the name.
                String description = status != null ? name + ", " + status : name;
                semantics = (Function1) properties -> {
                    ((Semantics) properties).contentDescription = description;
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(semantics);
            }
            Modifier padded = PaddingModifiers.padding(SemanticsModifiers.semantics(clickable, false, (Function1) semantics), 10.0f);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignment.CENTER, false);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            // startReusableNode pairs with the composer.end(true) after the icon is drawn. A new
            // node is created only while the composer is inserting; otherwise useNode takes the
            // existing one.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // Measure policy, local map and key hash are set before initialize, and the
            // materialized modifier after it. The hide-button node in ControlButtons follows the
            // same order.
            NodeUpdater.set(ComposeNodes.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(ComposeNodes.SET_LOCAL_MAP, composer, localMap);
            NodeUpdater.set(ComposeNodes.SET_COMPOSITE_KEY_HASH, composer, compoundKeyHash);
            NodeUpdater.initialize(composer);
            NodeUpdater.set(ComposeNodes.SET_MODIFIER, composer, materialized);
            // dirty & 0xe forwards the icon's slot unchanged, and 0x30 fills the second slot for
            // the null argument. A toggled row always draws in colors.primary and ignores
            // activeTint.
            IconRenderer.draw(icon, null, null, toggled ? colors.primary : activeTint, composer, dirty & 0xe | 0x30, 4);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Java lambdas capture only effectively final locals, and these four parameters may be
            // reassigned while defaults are resolved, so their resolved values are copied here.
            // The restart passes the same defaults mask with bit 0 of changed set, which makes the
            // defaults block keep these copies unless getDefaultsInvalid() returns true.
            boolean restartToggled = toggled;
            String restartStatus = status;
            long restartTint = activeTint;
            String restartTag = testTag;
            scope.block = (c, ch) -> {
                RoundIconButton(icon, name, restartToggled, restartStatus, restartTint, restartTag, onClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Rows appear in this order: hide button, mode, keyboard, displays (only when connected), Mac
     * sound (only while audioAvailable), stream quality, Mac controls, apps, clipboard,
     * disconnect. Every row except the hide button routes clicks through onAction.
     */
    public static final void ControlButtons(InputMode pointerMode, boolean keyboardOpen, boolean showDisplayButton, boolean secondDisplayOn, boolean audioAvailable, boolean audioOn, Function1 onAction, Function1 onHide, Composer composer, int changed) {
        composer.startRestartGroup(1948421309);
        // Eight slots are packed here: six values, then onAction and onHide. pointerMode.ordinal()
        // throws NullPointerException for a null mode before any slot is computed.
        int dirty = changed | (composer.changed(pointerMode.ordinal()) ? 4 : 2) | (composer.changed(keyboardOpen) ? 32 : 16)
                | (composer.changed(showDisplayButton) ? 256 : 128) | (composer.changed(secondDisplayOn) ? 2048 : 1024)
                | (composer.changed(audioAvailable) ? 16384 : 8192) | (composer.changed(audioOn) ? 131072 : 65536)
                | (composer.changedInstance(onAction) ? 1048576 : 524288) | (composer.changedInstance(onHide) ? 8388608 : 4194304);
        // Mask 0x492493 keeps bit 0 and the low bit of each of the eight slots. 4793490 is
        // 0x492492, so the body is skipped only when bit 0 is clear and every slot has its low bit
        // set, as after an unchanged result (2 for pointerMode, 16 for keyboardOpen).
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            ColorScheme colors = (ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME);
            // This circle clip is used only by the hide button; each RoundIconButton builds its
            // own clip.
            Modifier circle = ClipModifiers.clip(SizeModifiers.size(IdentityModifier.INSTANCE, 44.0f), RoundedShape.CIRCLE);
            SemanticRole role = new SemanticRole(0);
            // onHide is slot 7 (bits 22–24). The hide action is rebuilt only when that
            // slot reads 8388608 (the 4 pattern) or nothing is cached.
            boolean hideChanged = (0x1c00000 & dirty) == 8388608;
            // rememberedValue takes no key, so each call reads the value stored by the
            // updateRememberedValue at the same position in call order. Adding, removing or
            // reordering any of these pairs shifts which cached object each row receives.
            Object hideClick = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.EMPTY;
            if (hideChanged || hideClick == empty) {
                hideClick = new ControlButtonClick(onHide, (byte) 9);
                composer.updateRememberedValue(hideClick);
            }
            Modifier hideButton = ClickModifiers.clickable(circle, false, "Hide controls", role, (ValueProvider) hideClick, 9);
            Object hideSemantics = composer.rememberedValue();
            // Only an empty cache causes a rebuild, because the description is a fixed string and
            // no argument feeds it.
            if (hideSemantics == empty) {
                hideSemantics = (Function1) properties -> {
                    ((Semantics) properties).contentDescription = "Hide controls";
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(hideSemantics);
            }
            Modifier hideModifier = SemanticsModifiers.semantics(hideButton, false, (Function1) hideSemantics);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignment.CENTER, false);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, hideModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeNodes.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(ComposeNodes.SET_LOCAL_MAP, composer, localMap);
            NodeUpdater.set(ComposeNodes.SET_COMPOSITE_KEY_HASH, composer, compoundKeyHash);
            NodeUpdater.initialize(composer);
            NodeUpdater.set(ComposeNodes.SET_MODIFIER, composer, materialized);
            // The logo, at size 30, is the node's only child, emitted between startReusableNode
            // and end(true).
            SharedWidgets.AppLogo(30.0f, null, composer, 6);
            composer.end(true);
            InputMode touch = InputMode.TOUCH;
            // Any mode other than TOUCH gets the mouse icon and the trackpad label, but only
            // TRACKPAD marks the button as toggled.
            IconImage modeIcon = pointerMode == touch ? TouchIcon.touchIcon() : MouseIcons.getMouseIcon();
            String modeLabel = pointerMode == touch ? "Touch mode. Switch to trackpad" : "Trackpad mode. Switch to touch";
            boolean isTrackpadMode = pointerMode == InputMode.TRACKPAD;
            // onAction is slot 6 (bits 19–21). Every row action below is rebuilt when
            // this reads 1048576 or its cache is empty. Each row passes its own byte code (0–7 and
            // 10), and the hide action uses 9.
            int actionFlags = 0x380000 & dirty;
            Object modeClick = composer.rememberedValue();
            // Rebuilt when onAction's slot reads 1048576 or the cache is empty; otherwise the same
            // ControlButtonClick is passed on every execution.
            if (actionFlags == 1048576 || modeClick == empty) {
                modeClick = new ControlButtonClick(onAction, (byte) 0);
                composer.updateRememberedValue(modeClick);
            }
            // Passing 0 makes RoundIconButton compute every slot itself. Defaults 56 covers status,
            // tint and test tag, so the 0L tint is replaced by the theme foreground.
            RoundIconButton(modeIcon, modeLabel, isTrackpadMode, null, 0L, null, (ValueProvider) modeClick, composer, 0, 56);
            // Keyboard icon, built once and cached.
            IconImage keyboardIcon = SettingsPanels.keyboardIcon;
            if (keyboardIcon == null) {
                // The first subpath is a rounded rectangle from x 2 to 22 and y 5 to 19 in the 24
                // viewport. The others are ten 2-by-2 squares at x 5, 8, 11, 14 and 17 in rows y
                // 8–10 and 11–13, and a round-ended bar from x 8 to 16 at y 15–17.
                VectorIconBuilder builder = new VectorIconBuilder("Rounded.Keyboard", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                SolidColor fill = new SolidColor(ColorValue.BLACK);
                VectorPathBuilder path = new VectorPathBuilder((byte) 23);
                path.moveTo(20.0f, 5.0f);
                path.lineTo(4.0f, 5.0f);
                path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                path.lineTo(2.0f, 17.0f);
                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                path.horizontalLineToRelative(16.0f);
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.lineTo(22.0f, 7.0f);
                path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                path.close();
                path.moveTo(11.0f, 8.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(2.0f);
                path.horizontalLineToRelative(-2.0f);
                path.lineTo(11.0f, 8.0f);
                path.close();
                path.moveTo(11.0f, 11.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(2.0f);
                path.horizontalLineToRelative(-2.0f);
                path.verticalLineToRelative(-2.0f);
                path.close();
                path.moveTo(8.0f, 8.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(2.0f);
                path.lineTo(8.0f, 10.0f);
                path.lineTo(8.0f, 8.0f);
                path.close();
                path.moveTo(8.0f, 11.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(2.0f);
                path.lineTo(8.0f, 13.0f);
                path.verticalLineToRelative(-2.0f);
                path.close();
                path.moveTo(7.0f, 13.0f);
                path.lineTo(5.0f, 13.0f);
                path.verticalLineToRelative(-2.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(2.0f);
                path.close();
                path.moveTo(7.0f, 10.0f);
                path.lineTo(5.0f, 10.0f);
                path.lineTo(5.0f, 8.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(2.0f);
                path.close();
                path.moveTo(15.0f, 17.0f);
                path.lineTo(9.0f, 17.0f);
                path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                path.horizontalLineToRelative(6.0f);
                path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                path.close();
                path.moveTo(16.0f, 13.0f);
                path.horizontalLineToRelative(-2.0f);
                path.verticalLineToRelative(-2.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(2.0f);
                path.close();
                path.moveTo(16.0f, 10.0f);
                path.horizontalLineToRelative(-2.0f);
                path.lineTo(14.0f, 8.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(2.0f);
                path.close();
                path.moveTo(19.0f, 13.0f);
                path.horizontalLineToRelative(-2.0f);
                path.verticalLineToRelative(-2.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(2.0f);
                path.close();
                path.moveTo(19.0f, 10.0f);
                path.horizontalLineToRelative(-2.0f);
                path.lineTo(17.0f, 8.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(2.0f);
                path.close();
                VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                // Assigns both the local and the static field, so later executions skip this whole
                // build.
                keyboardIcon = SettingsPanels.keyboardIcon = builder.build();
            }
            Object keyboardClick = composer.rememberedValue();
            if (actionFlags == 1048576 || keyboardClick == empty) {
                keyboardClick = new ControlButtonClick(onAction, (byte) 1);
                composer.updateRememberedValue(keyboardClick);
            }
            // dirty << 3 & 0x380 moves keyboardOpen's flags from slot 1 (bits 4–6) into RoundIconButton's
            // toggled slot (bits 7–9). 0x30 fills the name slot, whose argument is a fixed string.
            RoundIconButton(keyboardIcon, "Keyboard", keyboardOpen, null, 0L, null, (ValueProvider) keyboardClick, composer, dirty << 3 & 0x380 | 0x30, 56);
            if (showDisplayButton) {
                // Both branches call startReplaceGroup with their own key, and the end(false) after the if/else
                // closes either one. A new branch needs the same pairing.
                composer.startReplaceGroup(-172830859);
                IconImage displayIcon = ScreenIcons.screenIcon();
                // The label adds the second-display status, while toggled follows that same flag.
                String displayLabel = secondDisplayOn ? "Displays. Second display is on" : "Displays";
                Object displayClick = composer.rememberedValue();
                if (actionFlags == 1048576 || displayClick == empty) {
                    displayClick = new ControlButtonClick(onAction, (byte) 2);
                    composer.updateRememberedValue(displayClick);
                }
                // dirty >> 3 & 0x380 moves secondDisplayOn from slot 3 (bits 10–12) into
                // the toggled slot. The name slot is left to RoundIconButton because the label changes
                // with that flag.
                RoundIconButton(displayIcon, displayLabel, secondDisplayOn, null, 0L, null, (ValueProvider) displayClick, composer, dirty >> 3 & 0x380, 56);
            } else {
                composer.startReplaceGroup(-1062643259);
            }
            composer.end(false);
            if (audioAvailable) {
                // Here each branch closes with its own end(false) rather than a shared one.
                composer.startReplaceGroup(-1062613003);
                // Icon, status text and tint follow audioOn, but the row appears only
                // while audioAvailable is true.
                IconImage soundIcon = audioOn ? ArrowIcons.volumeUp() : VolumeMuteIcon.volumeMute();
                String soundStatus = audioOn ? "On" : "Off";
                // On uses the theme's content color and Off uses mutedContent. The tint is passed
                // explicitly because defaults 4 leaves it as an argument.
                long soundTint = audioOn ? colors.content : colors.mutedContent;
                Object soundClick = composer.rememberedValue();
                if (actionFlags == 1048576 || soundClick == empty) {
                    soundClick = new ControlButtonClick(onAction, (byte) 3);
                    composer.updateRememberedValue(soundClick);
                }
                // changed 196656 is 0x30030, which fills the name slot (0x30) and the test-tag
                // slot (0x30000), both fixed strings. defaults 4 resolves only toggled, so status,
                // tint and the "pill-sound" tag all come from here.
                RoundIconButton(soundIcon, "Mac sound", false, soundStatus, soundTint, "pill-sound", (ValueProvider) soundClick, composer, 196656, 4);
                composer.end(false);
            } else {
                // The else branch opens and closes an empty group under a different key, so a
                // group exists at this position whether or not the sound row is shown.
                composer.startReplaceGroup(-1062290107);
                composer.end(false);
            }
            // Tune icon, built once and cached.
            IconImage tuneIcon = SettingsPanels.tuneIcon;
            if (tuneIcon == null) {
                // Three horizontal tracks, centred at y 18, 6 and 12 and each 2 high. Each track
                // is split by a 2-wide, 6-tall knob at x 11–13, 15–17 and 7–9 respectively, and
                // the tracks span x 3 to 21.
                VectorIconBuilder builder = new VectorIconBuilder("Rounded.Tune", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                SolidColor fill = new SolidColor(ColorValue.BLACK);
                VectorPathBuilder path = VectorPathBuilder.pathStartingAt(3.0f, 18.0f);
                path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                path.horizontalLineToRelative(5.0f);
                path.verticalLineToRelative(-2.0f);
                path.lineTo(4.0f, 17.0f);
                path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.close();
                path.moveTo(3.0f, 6.0f);
                path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                path.horizontalLineToRelative(9.0f);
                path.lineTo(13.0f, 5.0f);
                path.lineTo(4.0f, 5.0f);
                path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.close();
                path.moveTo(13.0f, 20.0f);
                path.verticalLineToRelative(-1.0f);
                path.horizontalLineToRelative(7.0f);
                path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                path.horizontalLineToRelative(-7.0f);
                path.verticalLineToRelative(-1.0f);
                path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                path.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
                path.verticalLineToRelative(4.0f);
                path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                path.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f);
                path.close();
                path.moveTo(7.0f, 10.0f);
                path.verticalLineToRelative(1.0f);
                path.lineTo(4.0f, 11.0f);
                path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                path.horizontalLineToRelative(3.0f);
                path.verticalLineToRelative(1.0f);
                path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                path.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f);
                path.verticalLineToRelative(-4.0f);
                path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                path.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
                path.close();
                path.moveTo(21.0f, 12.0f);
                path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                path.horizontalLineToRelative(-9.0f);
                path.verticalLineToRelative(2.0f);
                path.horizontalLineToRelative(9.0f);
                path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.close();
                path.moveTo(16.0f, 9.0f);
                path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.lineTo(17.0f, 7.0f);
                path.horizontalLineToRelative(3.0f);
                path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                path.horizontalLineToRelative(-3.0f);
                path.lineTo(17.0f, 4.0f);
                path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                path.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
                path.verticalLineToRelative(4.0f);
                path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                path.close();
                VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                tuneIcon = builder.build();
                SettingsPanels.tuneIcon = tuneIcon;
            }
            Object qualityClick = composer.rememberedValue();
            if (actionFlags == 1048576 || qualityClick == empty) {
                qualityClick = new ControlButtonClick(onAction, (byte) 4);
                composer.updateRememberedValue(qualityClick);
            }
            // Defaults 60 (0x3c) covers toggled, status, tint and test tag, so only icon, name
            // and onClick come from here. The same holds for the next three rows.
            RoundIconButton(tuneIcon, "Stream quality", false, null, 0L, null, (ValueProvider) qualityClick, composer, 48, 60);
            // Remote-control icon, built once and cached.
            IconImage remoteIcon = SettingsPanels.remoteIcon;
            if (remoteIcon == null) {
                // Three subpaths, each added separately: a remote body from x 8 to 16 and y 9 to
                // 23 with a round button of radius 1.25 centred at (12, 13), a small arc between y
                // 4 and 7, and a larger arc between y 0 and about 4.5.
                VectorIconBuilder builder = new VectorIconBuilder("Rounded.SettingsRemote", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                long black;
                SolidColor fill = new SolidColor(black = ColorValue.BLACK);
                VectorPathBuilder path = new VectorPathBuilder((byte) 23);
                path.moveTo(15.0f, 9.0f);
                path.horizontalLineTo(9.0f);
                path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.verticalLineToRelative(12.0f);
                path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                path.horizontalLineToRelative(6.0f);
                path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.verticalLineTo(10.0f);
                path.curveTo(16.0f, 9.45f, 15.55f, 9.0f, 15.0f, 9.0f);
                path.close();
                path.moveTo(12.0f, 14.25f);
                path.curveToRelative(-0.69f, 0.0f, -1.25f, -0.56f, -1.25f, -1.25f);
                path.reflectiveCurveToRelative(0.56f, -1.25f, 1.25f, -1.25f);
                path.reflectiveCurveToRelative(1.25f, 0.56f, 1.25f, 1.25f);
                path.reflectiveCurveTo(12.69f, 14.25f, 12.0f, 14.25f);
                path.close();
                VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                // Each subpath gets its own SolidColor of the same black, kept in the black local.
                SolidColor innerFill = new SolidColor(black);
                VectorPathBuilder innerArc = new VectorPathBuilder((byte) 23);
                innerArc.moveTo(7.82f, 6.82f);
                innerArc.lineTo(7.82f, 6.82f);
                innerArc.curveToRelative(0.35f, 0.35f, 0.9f, 0.38f, 1.3f, 0.1f);
                innerArc.curveTo(9.93f, 6.34f, 10.93f, 6.0f, 12.0f, 6.0f);
                innerArc.curveToRelative(1.07f, 0.0f, 2.07f, 0.34f, 2.88f, 0.91f);
                innerArc.curveToRelative(0.4f, 0.28f, 0.95f, 0.26f, 1.3f, -0.09f);
                innerArc.lineToRelative(0.0f, 0.0f);
                innerArc.curveToRelative(0.43f, -0.43f, 0.39f, -1.15f, -0.09f, -1.5f);
                innerArc.curveTo(14.94f, 4.49f, 13.53f, 4.0f, 12.0f, 4.0f);
                innerArc.curveToRelative(-1.53f, 0.0f, -2.94f, 0.49f, -4.09f, 1.32f);
                innerArc.curveTo(7.42f, 5.67f, 7.39f, 6.39f, 7.82f, 6.82f);
                innerArc.close();
                VectorIconBuilder.addPath(builder, (ArrayList) innerArc.nodes, innerFill);
                SolidColor outerFill = new SolidColor(black);
                VectorPathBuilder outerArc = VectorPathBuilder.pathStartingAt(12.0f, 0.0f);
                outerArc.curveTo(9.36f, 0.0f, 6.94f, 0.93f, 5.05f, 2.47f);
                outerArc.curveToRelative(-0.46f, 0.38f, -0.5f, 1.07f, -0.08f, 1.49f);
                outerArc.lineToRelative(0.0f, 0.0f);
                outerArc.curveToRelative(0.36f, 0.36f, 0.93f, 0.39f, 1.32f, 0.07f);
                outerArc.curveTo(7.84f, 2.77f, 9.83f, 2.0f, 12.0f, 2.0f);
                outerArc.curveToRelative(2.17f, 0.0f, 4.16f, 0.77f, 5.7f, 2.04f);
                outerArc.curveToRelative(0.39f, 0.32f, 0.96f, 0.29f, 1.32f, -0.07f);
                outerArc.lineToRelative(0.0f, 0.0f);
                outerArc.curveToRelative(0.42f, -0.42f, 0.38f, -1.11f, -0.08f, -1.49f);
                outerArc.curveTo(17.06f, 0.93f, 14.64f, 0.0f, 12.0f, 0.0f);
                outerArc.close();
                VectorIconBuilder.addPath(builder, (ArrayList) outerArc.nodes, outerFill);
                // Stored in the static field only after all three subpaths are added, so no
                // execution sees a partly built icon through this field.
                remoteIcon = builder.build();
                SettingsPanels.remoteIcon = remoteIcon;
            }
            Object controlsClick = composer.rememberedValue();
            if (actionFlags == 1048576 || controlsClick == empty) {
                controlsClick = new ControlButtonClick(onAction, (byte) 5);
                composer.updateRememberedValue(controlsClick);
            }
            RoundIconButton(remoteIcon, "Mac controls", false, null, 0L, null, (ValueProvider) controlsClick, composer, 48, 60);
            IconImage appsIcon = appsIcon();
            Object appsClick = composer.rememberedValue();
            if (actionFlags == 1048576 || appsClick == empty) {
                appsClick = new ControlButtonClick(onAction, (byte) 6);
                composer.updateRememberedValue(appsClick);
            }
            RoundIconButton(appsIcon, "Apps", false, null, 0L, null, (ValueProvider) appsClick, composer, 48, 60);
            IconImage clipboardIcon = clipboardIcon();
            Object clipboardClick = composer.rememberedValue();
            if (actionFlags == 1048576 || clipboardClick == empty) {
                clipboardClick = new ControlButtonClick(onAction, (byte) 7);
                composer.updateRememberedValue(clipboardClick);
            }
            RoundIconButton(clipboardIcon, "Clipboard", false, null, 0L, null, (ValueProvider) clipboardClick, composer, 48, 60);
            // Power icon, built once and cached.
            IconImage powerIcon = SettingsPanels.powerIcon;
            if (powerIcon == null) {
                // A vertical stem from x 11 to 13 and y 3 to 13, and an open ring spanning roughly
                // x 3 to 21 whose gap at the top surrounds the stem.
                VectorIconBuilder builder = new VectorIconBuilder("Rounded.PowerSettingsNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                SolidColor fill = new SolidColor(ColorValue.BLACK);
                VectorPathBuilder path = VectorPathBuilder.pathStartingAt(12.0f, 3.0f);
                path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.verticalLineToRelative(8.0f);
                path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                path.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f);
                path.lineTo(13.0f, 4.0f);
                path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                path.close();
                path.moveTo(17.14f, 5.86f);
                path.curveToRelative(-0.39f, 0.39f, -0.38f, 1.0f, -0.01f, 1.39f);
                path.curveToRelative(1.13f, 1.2f, 1.83f, 2.8f, 1.87f, 4.57f);
                path.curveToRelative(0.09f, 3.83f, -3.08f, 7.13f, -6.91f, 7.17f);
                path.curveTo(8.18f, 19.05f, 5.0f, 15.9f, 5.0f, 12.0f);
                path.curveToRelative(0.0f, -1.84f, 0.71f, -3.51f, 1.87f, -4.76f);
                path.curveToRelative(0.37f, -0.39f, 0.37f, -1.0f, -0.01f, -1.38f);
                path.curveToRelative(-0.4f, -0.4f, -1.05f, -0.39f, -1.43f, 0.02f);
                path.curveTo(3.98f, 7.42f, 3.07f, 9.47f, 3.0f, 11.74f);
                path.curveToRelative(-0.14f, 4.88f, 3.83f, 9.1f, 8.71f, 9.25f);
                path.curveToRelative(5.1f, 0.16f, 9.29f, -3.93f, 9.29f, -9.0f);
                path.curveToRelative(0.0f, -2.37f, -0.92f, -4.51f, -2.42f, -6.11f);
                path.curveToRelative(-0.38f, -0.41f, -1.04f, -0.42f, -1.44f, -0.02f);
                path.close();
                VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                powerIcon = builder.build();
                SettingsPanels.powerIcon = powerIcon;
            }
            long red = colors.error;
            Object disconnectClick = composer.rememberedValue();
            // Code 10 is the last row's code; the hide button's 9 sits between the clipboard's 7
            // and this one.
            if (actionFlags == 1048576 || disconnectClick == empty) {
                disconnectClick = new ControlButtonClick(onAction, (byte) 10);
                composer.updateRememberedValue(disconnectClick);
            }
            // Defaults 44 (0x2c) leaves the tint out, so this row draws in colors.error instead of
            // the theme foreground.
            RoundIconButton(powerIcon, "Disconnect", false, null, red, null, (ValueProvider) disconnectClick, composer, 48, 44);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // As in the other composables, the restart block calls this method again with the captured
        // arguments and bit 0 of changed set.
        if (scope != null) {
            scope.block = (c, ch) -> {
                ControlButtons(pointerMode, keyboardOpen, showDisplayButton, secondDisplayOn, audioAvailable, audioOn, onAction, onHide, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    // Maps the content behind the URI read-only into memory; returns null when it cannot be opened or read.
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        // Opens in read-only mode "r" with no cancellation signal. The try-with-resources closes
        // the descriptor on every path, including the early null return below.
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            // The stream wraps the descriptor's file descriptor and is closed right after mapping;
            // a mapping stays valid once made, independent of the channel that created it.
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                // The whole content is mapped from offset 0, so an empty file gives an empty
                // buffer. A size above Integer.MAX_VALUE makes map throw IllegalArgumentException,
                // which the catch below does not cover.
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }
}
