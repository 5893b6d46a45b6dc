package unnamed;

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

public abstract class SettingsPanels {
    /**
     * The incoming changed is ORed with a fresh 4 or 2 for every argument, so flags the caller
     * already set are added to and never cleared. For example, a caller's 4 combined with a fresh
     * 2 leaves 6 in that slot.
     */
    public static final void SettingsCard(PointerMode pointerMode, boolean showSideSwitcher, boolean isIndividualDisplayMode, boolean isDisplayMode, boolean useDeviceVolume, boolean shouldHighlightFull, boolean enableQualitySetting, float videoQualityScaleFactor, float videoQualityKbps, boolean shareActualResolution, Function1 onShowDiscordsheet, Function1 onShowApidismsheet, Function2 onShowSidebar, rp1 modifier, kv0 composer, int changed) {
        // A null in any of these four arguments throws NullPointerException here, before the
        // composer is used. modifier gets no such check.
        pointerMode.getClass();
        onShowDiscordsheet.getClass();
        onShowApidismsheet.getClass();
        onShowSidebar.getClass();
        composer.Y(91068578);
        // Change flags for every argument, two bits per parameter slot.
        int dirty = changed | (composer.d(pointerMode.ordinal()) ? 4 : 2) | (composer.g(showSideSwitcher) ? 32 : 16)
                | (composer.g(isIndividualDisplayMode) ? 256 : 128) | (composer.g(isDisplayMode) ? 2048 : 1024)
                | (composer.g(useDeviceVolume) ? 16384 : 8192) | (composer.g(shouldHighlightFull) ? 131072 : 65536)
                | (composer.g(enableQualitySetting) ? 1048576 : 524288)
                | (composer.c(videoQualityScaleFactor) ? 8388608 : 4194304)
                | (composer.c(videoQualityKbps) ? 67108864 : 33554432)
                | (composer.g(shareActualResolution) ? 536870912 : 268435456);
        int dirty1 = (composer.h(onShowDiscordsheet) ? 4 : 2) | (composer.h(onShowApidismsheet) ? 32 : 16)
                | (composer.h(onShowSidebar) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024);
        // Each parameter owns a three-bit slot starting at bit 1, and bit 0 stands alone. The mask
        // 0x12492493 keeps bit 0 and the lowest bit of all ten slots. The second argument to P is
        // false only when that reads exactly 0x12492492, meaning bit 0 is clear and every slot
        // holds the 2 pattern, and dirty1 likewise reads 0x492 over its four slots.
        if (composer.P(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            ColorScheme colors = (ColorScheme) composer.j(ThemeDefaults.TEXT_STYLE);
            // dirty1 >> 9 & 0xe moves the modifier's flags from bits 10–12 into the callee's first
            // slot (bits 1–3). 0xc00 adds a fixed value to the callee's fourth slot (bits 10 and
            // 11).
            if4.a(modifier, null, ci4.d(1306723468, new SettingsCardContent(videoQualityScaleFactor, videoQualityKbps, onShowSidebar, enableQualitySetting, colors, onShowApidismsheet, shareActualResolution, pointerMode, showSideSwitcher, isIndividualDisplayMode, isDisplayMode, useDeviceVolume, shouldHighlightFull, onShowDiscordsheet), composer), composer, dirty1 >> 9 & 0xe | 0xc00);
        } else {
            composer.S();
        }
        nb2 scope = composer.t();
        if (scope != null) {
            // This stores the caller's changed rather than dirty.
            scope.d = new SettingsCardRestart(pointerMode, showSideSwitcher, isIndividualDisplayMode, isDisplayMode, useDeviceVolume, shouldHighlightFull, enableQualitySetting, videoQualityScaleFactor, videoQualityKbps, shareActualResolution, onShowDiscordsheet, onShowApidismsheet, onShowSidebar, modifier, changed);
        }
    }

    /**
     * Draws a 44-size round row with one icon. Its semantics object is built from name, status and
     * toggled. Toggled rows use an accent-based background, and the pill modifier is chained only
     * when trailingPillLabel is non-null.
     */
    public static final void SettingRow(s31 image, String name, boolean toggled, String status, long activeTint, String trailingPillLabel, ValueProvider onClick, kv0 composer, int changed, int defaults) {
        composer.Y(-1737924393);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(image) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(name) ? 32 : 16;
        }
        // defaults holds one bit per parameter index: 4 is toggled, 8 is status, 0x10 is
        // activeTint and 0x20 is trailingPillLabel. image and name have no default. For example,
        // 56 (0x38) defaults status, tint and pill label, and 60 (0x3c) also defaults toggled.
        int toggledDefault = defaults & 4;
        if (toggledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(toggled) ? 256 : 128;
        }
        int statusDefault = defaults & 8;
        if (statusDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.f(status) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // A defaulted tint takes 8192 without reading activeTint, because the passed value is
            // replaced below.
            dirty |= (defaults & 0x10) == 0 && composer.e(activeTint) ? 16384 : 8192;
        }
        int tagDefault = defaults & 0x20;
        if (tagDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.f(trailingPillLabel) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(onClick) ? 1048576 : 524288;
        }
        // This covers seven slots, and the second argument is false only for 0x92492. A defaulted
        // argument writes both low bits of its slot (0x180, 0xc00, 0x30000), or 8192 for the tint.
        // Because the lowest bit is always set, a default never forces this true on its own.
        if (composer.P(dirty & 1, (dirty & 0x92493) != 599186)) {
            composer.U();
            // When bit 0 of changed is set and z() returns false, the defaults below are not
            // filled in and the passed arguments stay. The tint slot is still cleared if the tint
            // was defaulted.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.S();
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
                    activeTint = ((ColorScheme) composer.j(ThemeDefaults.TEXT_STYLE)).foreground;
                    // The tint now comes from the theme rather than the caller, so flags computed
                    // from the caller's value are dropped.
                    dirty &= ~0xe000;
                }
                if (tagDefault != 0) {
                    trailingPillLabel = null;
                }
            }
            composer.q();
            ColorScheme colors = (ColorScheme) composer.j(ThemeDefaults.TEXT_STYLE);
            rp1 base = np1.a;
            rp1 clickable = im3.d(tl3.a(qh4.a(hr2.h(base, 44.0f), bg2.a), toggled ? u10.b(0.16f, colors.accent) : u10.f, t14.a)
                    .c(trailingPillLabel != null ? t54.b(base, trailingPillLabel) : base), false, null, new pf2(0), onClick, 11);
            // The cached semantics object is rebuilt only when the name (slot 1), toggled (slot 2)
            // or status (slot 3) slot reads exactly the 4 pattern (32, 256 or 2048), or when
            // nothing is cached yet. Any other value reuses the cached object, including a
            // defaulted slot.
            boolean semanticsChanged = (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048 | (dirty & 0x380) == 256;
            Object semantics = composer.M();
            if (semanticsChanged || semantics == r50.a) {
                semantics = new SettingRowSemantics(name, status, toggled);
                composer.g0(semantics);
            }
            rp1 padded = l04.i(nl2.a(clickable, false, (Function1) semantics), 10.0f);
            gn1 measurePolicy = wm.c(c10.Y, false);
            // Long.hashCode folds the 64-bit value as (int)(v ^ v >>> 32). For example,
            // 0x1_0000_0002 gives 3.
            int compoundKeyHash = Long.hashCode(composer.T);
            j32 localMap = composer.l();
            rp1 materialized = ji4.e(composer, padded);
            l50.i.getClass();
            composer.a0();
            if (composer.S) {
                composer.k(id1.L0);
            } else {
                composer.j0();
            }
            cj4.d(c10.n0, composer, measurePolicy);
            cj4.d(c10.m0, composer, localMap);
            Integer keyHash = compoundKeyHash;
            cj4.d(c10.o0, composer, keyHash);
            cj4.c(composer);
            cj4.d(c10.l0, composer, materialized);
            // dirty & 0xe forwards the image's slot unchanged, and 0x30 fills the second slot for
            // the null argument. A toggled row always draws in colors.accent and ignores
            // activeTint.
            g21.a(image, null, null, toggled ? colors.accent : activeTint, composer, dirty & 0xe | 0x30, 4);
            composer.p(true);
        } else {
            composer.S();
        }
        nb2 scope = composer.t();
        if (scope != null) {
            // This runs after the defaults are filled in. It therefore stores the resolved
            // toggled, status, tint and label, together with the original changed and defaults.
            scope.d = new SettingRowRestart(image, name, toggled, status, activeTint, trailingPillLabel, onClick, changed, defaults);
        }
    }

    /**
     * Rows appear in this order: hide button, mode, keyboard, displays (only when connected), Mac
     * sound (only while macSoundPlaying), stream quality, Mac controls, apps, clipboard,
     * disconnect. Every row except the hide button routes clicks through onShowDiscordsheet.
     */
    public static final void SettingsContent(PointerMode pointerMode, boolean isTrackpad, boolean isConnected, boolean canToggleDisplaySetting, boolean macSoundPlaying, boolean screenSharingOn, Function1 onShowDiscordsheet, Function1 onShowApidismsheet, kv0 composer, int changed) {
        composer.Y(1948421309);
        int dirty = changed | (composer.d(pointerMode.ordinal()) ? 4 : 2) | (composer.g(isTrackpad) ? 32 : 16)
                | (composer.g(isConnected) ? 256 : 128) | (composer.g(canToggleDisplaySetting) ? 2048 : 1024)
                | (composer.g(macSoundPlaying) ? 16384 : 8192) | (composer.g(screenSharingOn) ? 131072 : 65536)
                | (composer.h(onShowDiscordsheet) ? 1048576 : 524288) | (composer.h(onShowApidismsheet) ? 8388608 : 4194304);
        if (composer.P(dirty & 1, (0x492493 & dirty) != 4793490)) {
            ColorScheme colors = (ColorScheme) composer.j(ThemeDefaults.TEXT_STYLE);
            rp1 circle = qh4.a(hr2.h(np1.a, 44.0f), bg2.a);
            pf2 role = new pf2(0);
            // onShowApidismsheet is slot 7 (bits 22–24). The hide action is rebuilt only when that
            // slot reads 8388608 (the 4 pattern) or nothing is cached.
            boolean hideChanged = (0x1c00000 & dirty) == 8388608;
            Object hideClick = composer.M();
            zw0 empty = r50.a;
            if (hideChanged || hideClick == empty) {
                hideClick = new SettingsRowAction(onShowApidismsheet, (byte) 9);
                composer.g0(hideClick);
            }
            rp1 hideButton = im3.d(circle, false, "Hide controls", role, (ValueProvider) hideClick, 9);
            // This object captures no argument, so it is built once and never rebuilt.
            Object hideSemantics = composer.M();
            if (hideSemantics == empty) {
                hideSemantics = new SemanticsLambda((byte) 9);
                composer.g0(hideSemantics);
            }
            rp1 hideModifier = nl2.a(hideButton, false, (Function1) hideSemantics);
            gn1 measurePolicy = wm.c(c10.Y, false);
            int compoundKeyHash = Long.hashCode(composer.T);
            j32 localMap = composer.l();
            rp1 materialized = ji4.e(composer, hideModifier);
            l50.i.getClass();
            composer.a0();
            if (composer.S) {
                composer.k(id1.L0);
            } else {
                composer.j0();
            }
            cj4.d(c10.n0, composer, measurePolicy);
            cj4.d(c10.m0, composer, localMap);
            Integer keyHash = compoundKeyHash;
            cj4.d(c10.o0, composer, keyHash);
            cj4.c(composer);
            cj4.d(c10.l0, composer, materialized);
            n40.g(30.0f, null, composer, 6);
            composer.p(true);
            PointerMode touch = PointerMode.TOUCH;
            // Every mode other than TOUCH gets the trackpad icon and label, but the row shows as
            // toggled only for TRACKPAD.
            s31 modeIcon = pointerMode == touch ? li4.c() : y24.a();
            String modeLabel = pointerMode == touch ? "Touch mode. Switch to trackpad" : "Trackpad mode. Switch to touch";
            boolean isTrackpadMode = pointerMode == PointerMode.TRACKPAD;
            // onShowDiscordsheet is slot 6 (bits 19–21). Every row action below is rebuilt when
            // this reads 1048576 or its cache is empty. Each row passes its own byte code (0–7 and
            // 10), and the hide action uses 9.
            int actionFlags = 0x380000 & dirty;
            Object modeClick = composer.M();
            if (actionFlags == 1048576 || modeClick == empty) {
                modeClick = new SettingsRowAction(onShowDiscordsheet, (byte) 0);
                composer.g0(modeClick);
            }
            // Passing 0 makes SettingRow compute every slot itself. Defaults 56 covers status,
            // tint and pill label, so the 0L tint is replaced by the theme foreground.
            SettingRow(modeIcon, modeLabel, isTrackpadMode, null, 0L, null, (ValueProvider) modeClick, composer, 0, 56);
            // Keyboard icon, built once and cached.
            s31 keyboardIcon = hx3.a;
            // The icon is built on first use and kept in a static field, so later calls skip the
            // path building. Coordinates are in the 24 × 24 viewport given to the builder.
            if (keyboardIcon == null) {
                r31 builder = new r31("Rounded.Keyboard", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = pc3.a;
                ku2 fill = new ku2(u10.b);
                tf2 path = new tf2((byte) 23);
                path.y(20.0f, 5.0f);
                path.w(4.0f, 5.0f);
                path.m(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                path.w(2.0f, 17.0f);
                path.m(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                path.t(16.0f);
                path.m(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.w(22.0f, 7.0f);
                path.m(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                path.g();
                path.y(11.0f, 8.0f);
                path.t(2.0f);
                path.H(2.0f);
                path.t(-2.0f);
                path.w(11.0f, 8.0f);
                path.g();
                path.y(11.0f, 11.0f);
                path.t(2.0f);
                path.H(2.0f);
                path.t(-2.0f);
                path.H(-2.0f);
                path.g();
                path.y(8.0f, 8.0f);
                path.t(2.0f);
                path.H(2.0f);
                path.w(8.0f, 10.0f);
                path.w(8.0f, 8.0f);
                path.g();
                path.y(8.0f, 11.0f);
                path.t(2.0f);
                path.H(2.0f);
                path.w(8.0f, 13.0f);
                path.H(-2.0f);
                path.g();
                path.y(7.0f, 13.0f);
                path.w(5.0f, 13.0f);
                path.H(-2.0f);
                path.t(2.0f);
                path.H(2.0f);
                path.g();
                path.y(7.0f, 10.0f);
                path.w(5.0f, 10.0f);
                path.w(5.0f, 8.0f);
                path.t(2.0f);
                path.H(2.0f);
                path.g();
                path.y(15.0f, 17.0f);
                path.w(9.0f, 17.0f);
                path.m(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                path.B(0.45f, -1.0f, 1.0f, -1.0f);
                path.t(6.0f);
                path.m(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                path.B(-0.45f, 1.0f, -1.0f, 1.0f);
                path.g();
                path.y(16.0f, 13.0f);
                path.t(-2.0f);
                path.H(-2.0f);
                path.t(2.0f);
                path.H(2.0f);
                path.g();
                path.y(16.0f, 10.0f);
                path.t(-2.0f);
                path.w(14.0f, 8.0f);
                path.t(2.0f);
                path.H(2.0f);
                path.g();
                path.y(19.0f, 13.0f);
                path.t(-2.0f);
                path.H(-2.0f);
                path.t(2.0f);
                path.H(2.0f);
                path.g();
                path.y(19.0f, 10.0f);
                path.t(-2.0f);
                path.w(17.0f, 8.0f);
                path.t(2.0f);
                path.H(2.0f);
                path.g();
                r31.a(builder, (ArrayList) path.U, fill);
                keyboardIcon = hx3.a = builder.b();
            }
            Object keyboardClick = composer.M();
            if (actionFlags == 1048576 || keyboardClick == empty) {
                keyboardClick = new SettingsRowAction(onShowDiscordsheet, (byte) 1);
                composer.g0(keyboardClick);
            }
            // dirty << 3 & 0x380 moves isTrackpad's flags from slot 1 (bits 4–6) into SettingRow's
            // toggled slot (bits 7–9). 0x30 fills the name slot, whose argument is a fixed string.
            SettingRow(keyboardIcon, "Keyboard", isTrackpad, null, 0L, null, (ValueProvider) keyboardClick, composer, dirty << 3 & 0x380 | 0x30, 56);
            if (isConnected) {
                // Both branches call X with their own key, and the p(false) after the if/else
                // closes either one. A new branch needs the same pairing.
                composer.X(-172830859);
                s31 displayIcon = j24.a();
                String displayLabel = canToggleDisplaySetting ? "Displays. Second display is on" : "Displays";
                Object displayClick = composer.M();
                if (actionFlags == 1048576 || displayClick == empty) {
                    displayClick = new SettingsRowAction(onShowDiscordsheet, (byte) 2);
                    composer.g0(displayClick);
                }
                // dirty >> 3 & 0x380 moves canToggleDisplaySetting from slot 3 (bits 10–12) into
                // the toggled slot. The name slot is left to SettingRow because the label changes
                // with that flag.
                SettingRow(displayIcon, displayLabel, canToggleDisplaySetting, null, 0L, null, (ValueProvider) displayClick, composer, dirty >> 3 & 0x380, 56);
            } else {
                composer.X(-1062643259);
            }
            composer.p(false);
            if (macSoundPlaying) {
                // Here each branch closes with its own p(false) rather than a shared one.
                composer.X(-1062613003);
                // Icon, status text and tint follow screenSharingOn, but the row appears only
                // while macSoundPlaying is true.
                s31 soundIcon = screenSharingOn ? uj4.c() : tj4.d();
                String soundStatus = screenSharingOn ? "On" : "Off";
                long soundTint = screenSharingOn ? colors.foreground : colors.foregroundMuted;
                Object soundClick = composer.M();
                if (actionFlags == 1048576 || soundClick == empty) {
                    soundClick = new SettingsRowAction(onShowDiscordsheet, (byte) 3);
                    composer.g0(soundClick);
                }
                // 196656 is 0x30030, which fills the name slot (0x30) and the pill-label slot
                // (0x30000); both arguments are fixed strings. Defaults 4 covers only toggled, so
                // soundStatus and soundTint are used as given.
                SettingRow(soundIcon, "Mac sound", false, soundStatus, soundTint, "pill-sound", (ValueProvider) soundClick, composer, 196656, 4);
                composer.p(false);
            } else {
                composer.X(-1062290107);
                composer.p(false);
            }
            // Tune icon, built once and cached.
            s31 tuneIcon = ui4.a;
            if (tuneIcon == null) {
                r31 builder = new r31("Rounded.Tune", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = pc3.a;
                ku2 fill = new ku2(u10.b);
                tf2 path = ax0.h(3.0f, 18.0f);
                path.m(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                path.t(5.0f);
                path.H(-2.0f);
                path.w(4.0f, 17.0f);
                path.m(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.g();
                path.y(3.0f, 6.0f);
                path.m(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                path.t(9.0f);
                path.w(13.0f, 5.0f);
                path.w(4.0f, 5.0f);
                path.m(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.g();
                path.y(13.0f, 20.0f);
                path.H(-1.0f);
                path.t(7.0f);
                path.m(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.B(-0.45f, -1.0f, -1.0f, -1.0f);
                path.t(-7.0f);
                path.H(-1.0f);
                path.m(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                path.B(-1.0f, 0.45f, -1.0f, 1.0f);
                path.H(4.0f);
                path.m(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                path.B(1.0f, -0.45f, 1.0f, -1.0f);
                path.g();
                path.y(7.0f, 10.0f);
                path.H(1.0f);
                path.w(4.0f, 11.0f);
                path.m(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.B(0.45f, 1.0f, 1.0f, 1.0f);
                path.t(3.0f);
                path.H(1.0f);
                path.m(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                path.B(1.0f, -0.45f, 1.0f, -1.0f);
                path.H(-4.0f);
                path.m(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                path.B(-1.0f, 0.45f, -1.0f, 1.0f);
                path.g();
                path.y(21.0f, 12.0f);
                path.m(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                path.t(-9.0f);
                path.H(2.0f);
                path.t(9.0f);
                path.m(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.g();
                path.y(16.0f, 9.0f);
                path.m(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.w(17.0f, 7.0f);
                path.t(3.0f);
                path.m(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.B(-0.45f, -1.0f, -1.0f, -1.0f);
                path.t(-3.0f);
                path.w(17.0f, 4.0f);
                path.m(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                path.B(-1.0f, 0.45f, -1.0f, 1.0f);
                path.H(4.0f);
                path.m(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                path.g();
                r31.a(builder, (ArrayList) path.U, fill);
                tuneIcon = builder.b();
                ui4.a = tuneIcon;
            }
            Object qualityClick = composer.M();
            if (actionFlags == 1048576 || qualityClick == empty) {
                qualityClick = new SettingsRowAction(onShowDiscordsheet, (byte) 4);
                composer.g0(qualityClick);
            }
            // Defaults 60 (0x3c) covers toggled, status, tint and pill label, so only icon, name
            // and onClick come from here. The same holds for the next three rows.
            SettingRow(tuneIcon, "Stream quality", false, null, 0L, null, (ValueProvider) qualityClick, composer, 48, 60);
            // Remote-control icon, built once and cached.
            s31 remoteIcon = if4.a;
            if (remoteIcon == null) {
                r31 builder = new r31("Rounded.SettingsRemote", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = pc3.a;
                long black;
                ku2 fill = new ku2(black = u10.b);
                tf2 path = new tf2((byte) 23);
                path.y(15.0f, 9.0f);
                path.s(9.0f);
                path.m(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.H(12.0f);
                path.m(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                path.t(6.0f);
                path.m(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.G(10.0f);
                path.k(16.0f, 9.45f, 15.55f, 9.0f, 15.0f, 9.0f);
                path.g();
                path.y(12.0f, 14.25f);
                path.m(-0.69f, 0.0f, -1.25f, -0.56f, -1.25f, -1.25f);
                path.B(0.56f, -1.25f, 1.25f, -1.25f);
                path.B(1.25f, 0.56f, 1.25f, 1.25f);
                path.A(12.69f, 14.25f, 12.0f, 14.25f);
                path.g();
                // The icon is three paths added to one builder, each with its own fill of the same
                // color value.
                r31.a(builder, (ArrayList) path.U, fill);
                ku2 innerFill = new ku2(black);
                tf2 innerArc = new tf2((byte) 23);
                innerArc.y(7.82f, 6.82f);
                innerArc.w(7.82f, 6.82f);
                innerArc.m(0.35f, 0.35f, 0.9f, 0.38f, 1.3f, 0.1f);
                innerArc.k(9.93f, 6.34f, 10.93f, 6.0f, 12.0f, 6.0f);
                innerArc.m(1.07f, 0.0f, 2.07f, 0.34f, 2.88f, 0.91f);
                innerArc.m(0.4f, 0.28f, 0.95f, 0.26f, 1.3f, -0.09f);
                innerArc.x(0.0f, 0.0f);
                innerArc.m(0.43f, -0.43f, 0.39f, -1.15f, -0.09f, -1.5f);
                innerArc.k(14.94f, 4.49f, 13.53f, 4.0f, 12.0f, 4.0f);
                innerArc.m(-1.53f, 0.0f, -2.94f, 0.49f, -4.09f, 1.32f);
                innerArc.k(7.42f, 5.67f, 7.39f, 6.39f, 7.82f, 6.82f);
                innerArc.g();
                r31.a(builder, (ArrayList) innerArc.U, innerFill);
                ku2 outerFill = new ku2(black);
                tf2 outerArc = ax0.h(12.0f, 0.0f);
                outerArc.k(9.36f, 0.0f, 6.94f, 0.93f, 5.05f, 2.47f);
                outerArc.m(-0.46f, 0.38f, -0.5f, 1.07f, -0.08f, 1.49f);
                outerArc.x(0.0f, 0.0f);
                outerArc.m(0.36f, 0.36f, 0.93f, 0.39f, 1.32f, 0.07f);
                outerArc.k(7.84f, 2.77f, 9.83f, 2.0f, 12.0f, 2.0f);
                outerArc.m(2.17f, 0.0f, 4.16f, 0.77f, 5.7f, 2.04f);
                outerArc.m(0.39f, 0.32f, 0.96f, 0.29f, 1.32f, -0.07f);
                outerArc.x(0.0f, 0.0f);
                outerArc.m(0.42f, -0.42f, 0.38f, -1.11f, -0.08f, -1.49f);
                outerArc.k(17.06f, 0.93f, 14.64f, 0.0f, 12.0f, 0.0f);
                outerArc.g();
                r31.a(builder, (ArrayList) outerArc.U, outerFill);
                remoteIcon = builder.b();
                if4.a = remoteIcon;
            }
            Object controlsClick = composer.M();
            if (actionFlags == 1048576 || controlsClick == empty) {
                controlsClick = new SettingsRowAction(onShowDiscordsheet, (byte) 5);
                composer.g0(controlsClick);
            }
            SettingRow(remoteIcon, "Mac controls", false, null, 0L, null, (ValueProvider) controlsClick, composer, 48, 60);
            s31 appsIcon = oe4.a();
            Object appsClick = composer.M();
            if (actionFlags == 1048576 || appsClick == empty) {
                appsClick = new SettingsRowAction(onShowDiscordsheet, (byte) 6);
                composer.g0(appsClick);
            }
            SettingRow(appsIcon, "Apps", false, null, 0L, null, (ValueProvider) appsClick, composer, 48, 60);
            s31 clipboardIcon = ti4.a();
            Object clipboardClick = composer.M();
            if (actionFlags == 1048576 || clipboardClick == empty) {
                clipboardClick = new SettingsRowAction(onShowDiscordsheet, (byte) 7);
                composer.g0(clipboardClick);
            }
            SettingRow(clipboardIcon, "Clipboard", false, null, 0L, null, (ValueProvider) clipboardClick, composer, 48, 60);
            // Power icon, built once and cached.
            s31 powerIcon = j74.a;
            if (powerIcon == null) {
                r31 builder = new r31("Rounded.PowerSettingsNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = pc3.a;
                ku2 fill = new ku2(u10.b);
                tf2 path = ax0.h(12.0f, 3.0f);
                path.m(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.H(8.0f);
                path.m(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                path.B(1.0f, -0.45f, 1.0f, -1.0f);
                path.w(13.0f, 4.0f);
                path.m(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                path.g();
                path.y(17.14f, 5.86f);
                path.m(-0.39f, 0.39f, -0.38f, 1.0f, -0.01f, 1.39f);
                path.m(1.13f, 1.2f, 1.83f, 2.8f, 1.87f, 4.57f);
                path.m(0.09f, 3.83f, -3.08f, 7.13f, -6.91f, 7.17f);
                path.k(8.18f, 19.05f, 5.0f, 15.9f, 5.0f, 12.0f);
                path.m(0.0f, -1.84f, 0.71f, -3.51f, 1.87f, -4.76f);
                path.m(0.37f, -0.39f, 0.37f, -1.0f, -0.01f, -1.38f);
                path.m(-0.4f, -0.4f, -1.05f, -0.39f, -1.43f, 0.02f);
                path.k(3.98f, 7.42f, 3.07f, 9.47f, 3.0f, 11.74f);
                path.m(-0.14f, 4.88f, 3.83f, 9.1f, 8.71f, 9.25f);
                path.m(5.1f, 0.16f, 9.29f, -3.93f, 9.29f, -9.0f);
                path.m(0.0f, -2.37f, -0.92f, -4.51f, -2.42f, -6.11f);
                path.m(-0.38f, -0.41f, -1.04f, -0.42f, -1.44f, -0.02f);
                path.g();
                r31.a(builder, (ArrayList) path.U, fill);
                powerIcon = builder.b();
                j74.a = powerIcon;
            }
            long red = colors.red;
            Object disconnectClick = composer.M();
            if (actionFlags == 1048576 || disconnectClick == empty) {
                disconnectClick = new SettingsRowAction(onShowDiscordsheet, (byte) 10);
                composer.g0(disconnectClick);
            }
            // Defaults 44 (0x2c) leaves the tint out, so this row draws in colors.red instead of
            // the theme foreground.
            SettingRow(powerIcon, "Disconnect", false, null, red, null, (ValueProvider) disconnectClick, composer, 48, 44);
        } else {
            composer.S();
        }
        nb2 scope = composer.t();
        if (scope != null) {
            scope.d = new SettingsContentRestart(pointerMode, isTrackpad, isConnected, canToggleDisplaySetting, macSoundPlaying, screenSharingOn, onShowDiscordsheet, onShowApidismsheet, changed);
        }
    }

    // Maps the content behind the URI read-only into memory; returns null when it cannot be opened or read.
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        // A missing file surfaces as FileNotFoundException, which is an IOException, so it also
        // yields null.
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                long size = channel.size();
                // A mapping stays valid after its channel and stream close, which is why the
                // buffer can be returned from inside both try blocks. An empty file gives an empty
                // buffer. A size above Integer.MAX_VALUE makes map throw IllegalArgumentException,
                // which is not caught here.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }
}
