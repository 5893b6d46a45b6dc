/*
 * Produces a single key press. provide picks one fixed MediaKey or SystemShortcut by the type byte
 * and wraps it in MediaKeyAction or SystemAction. It then passes withHaptics, the HapticFeedback,
 * the Function1 and that command to SystemControlScreens.sendKey. An instance always sends the
 * same command. Types outside 0 to 16 send nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The Mac controls' tiles, chosen by the type byte (0 to 16): haptics is the HapticFeedback and
 * onKeyEvent the Function1 that sends the key.
 */
public final class SystemKeyAction implements ValueProvider {
    /**
     * Fixed at construction. Values 0 to 16 each pick one key or shortcut, and any other value
     * makes provide do nothing.
     */
    public final byte type;
    /**
     * provide never reads this flag itself; it is only passed on to sendKey.
     */
    public final boolean withHaptics;
    /**
     * Cast to HapticFeedback in every case from 0 to 16. A null value passes the cast and reaches
     * sendKey as null. The default case never casts it.
     */
    public final Object haptics;
    /**
     * Cast to Function1 after the haptics cast, so a wrong haptics type fails first.
     */
    public final Object onKeyEvent;

    /**
     * The byte selector comes last, after the three values it forwards.
     */
    public SystemKeyAction(boolean withHaptics, Object haptics, Object onKeyEvent, byte type) {
        this.type = type;
        this.withHaptics = withHaptics;
        this.haptics = haptics;
        this.onKeyEvent = onKeyEvent;
    }

    @Override
    public final Object provide() {
        // All four fields are copied to locals before the switch, and each case uses those copies.
        byte kind = this.type;
        Object haptics = this.haptics;
        Object onKeyEvent = this.onKeyEvent;
        boolean withHaptics = this.withHaptics;
        // Types 0 and 2 to 8 send a MediaKey wrapped in MediaKeyAction. Types 1 and 9 to 16 send a SystemShortcut action
        // wrapped in SystemAction. Every one passes withHaptics, owner and handler unchanged to sendKey.
        switch(kind) {
            case 0:
            {
                // A haptics object of the wrong type fails here with ClassCastException before any command
                // is built.
                HapticFeedback owner = (HapticFeedback)haptics;
                MediaKey key = MediaKey.PREVIOUS;
                Function1 handler = (Function1)onKeyEvent;
                // A new MediaKeyAction wraps the shared MediaKey constant on every provide call,
                // so no command object is reused between presses.
                MediaKeyAction command = new MediaKeyAction(key);
                SystemControlScreens.sendKey(withHaptics, owner, handler, command);
                // Every branch returns Unit.INSTANCE, so the only effect is the sendKey call.
                return Unit.INSTANCE;
            }

            case 1:
            {
                HapticFeedback owner = (HapticFeedback)haptics;
                // Type 1 uses the SystemShortcut wrapper although its neighbours 0 and 2 use media keys.
                // Renumbering must keep each code paired with its wrapper class.
                SystemShortcut action = SystemShortcut.SLEEP_DISPLAY;
                Function1 handler = (Function1)onKeyEvent;
                // SystemAction is the wrapper for every shortcut code: 1 and 9 to 16.
                SystemAction command = new SystemAction(action);
                SystemControlScreens.sendKey(withHaptics, owner, handler, command);
                return Unit.INSTANCE;
            }


            case 2:
            {
                HapticFeedback owner = (HapticFeedback)haptics;
                // Types 0, 2 and 3 are the playback keys: previous, play or pause, and next.
                MediaKey key = MediaKey.PLAY_PAUSE;
                Function1 handler = (Function1)onKeyEvent;
                MediaKeyAction command = new MediaKeyAction(key);
                SystemControlScreens.sendKey(withHaptics, owner, handler, command);
                return Unit.INSTANCE;
            }


            case 3:
            {
                HapticFeedback owner = (HapticFeedback)haptics;
                MediaKey key = MediaKey.NEXT;
                Function1 handler = (Function1)onKeyEvent;
                MediaKeyAction command = new MediaKeyAction(key);
                SystemControlScreens.sendKey(withHaptics, owner, handler, command);
                return Unit.INSTANCE;
            }


            case 4:
            {
                HapticFeedback owner = (HapticFeedback)haptics;
                // Types 4 to 6 cover volume in the order down, mute, up, so 5 sits between the two
                // step keys.
                MediaKey key = MediaKey.VOLUME_DOWN;
                Function1 handler = (Function1)onKeyEvent;
                MediaKeyAction command = new MediaKeyAction(key);
                SystemControlScreens.sendKey(withHaptics, owner, handler, command);
                return Unit.INSTANCE;
            }


            case 5:
            {
                HapticFeedback owner = (HapticFeedback)haptics;
                MediaKey key = MediaKey.MUTE;
                Function1 handler = (Function1)onKeyEvent;
                MediaKeyAction command = new MediaKeyAction(key);
                SystemControlScreens.sendKey(withHaptics, owner, handler, command);
                return Unit.INSTANCE;
            }


            case 6:
            {
                HapticFeedback owner = (HapticFeedback)haptics;
                MediaKey key = MediaKey.VOLUME_UP;
                Function1 handler = (Function1)onKeyEvent;
                MediaKeyAction command = new MediaKeyAction(key);
                SystemControlScreens.sendKey(withHaptics, owner, handler, command);
                return Unit.INSTANCE;
            }


            case 7:
            {
                HapticFeedback owner = (HapticFeedback)haptics;
                // Types 7 and 8 are the brightness pair, down before up, and the last codes that
                // use MediaKey.
                MediaKey key = MediaKey.BRIGHTNESS_DOWN;
                Function1 handler = (Function1)onKeyEvent;
                MediaKeyAction command = new MediaKeyAction(key);
                SystemControlScreens.sendKey(withHaptics, owner, handler, command);
                return Unit.INSTANCE;
            }

            case 8:
            {
                HapticFeedback owner = (HapticFeedback)haptics;
                MediaKey key = MediaKey.BRIGHTNESS_UP;
                Function1 handler = (Function1)onKeyEvent;
                MediaKeyAction command = new MediaKeyAction(key);
                SystemControlScreens.sendKey(withHaptics, owner, handler, command);
                return Unit.INSTANCE;
            }


            case 9:
            {
                HapticFeedback owner = (HapticFeedback)haptics;
                // From 9 upward every code is a shortcut; type 9 locks the screen and is separate
                // from type 1.
                SystemShortcut action = SystemShortcut.LOCK_SCREEN;
                Function1 handler = (Function1)onKeyEvent;
                SystemAction command = new SystemAction(action);
                SystemControlScreens.sendKey(withHaptics, owner, handler, command);
                return Unit.INSTANCE;
            }


            case 10:
            {
                HapticFeedback owner = (HapticFeedback)haptics;
                SystemShortcut action = SystemShortcut.MISSION_CONTROL;
                Function1 handler = (Function1)onKeyEvent;
                SystemAction command = new SystemAction(action);
                SystemControlScreens.sendKey(withHaptics, owner, handler, command);
                return Unit.INSTANCE;
            }


            case 11:
            {
                HapticFeedback owner = (HapticFeedback)haptics;
                // Types 10 to 14 each build their own SystemAction per call, just as the media
                // cases do.
                SystemShortcut action = SystemShortcut.SPOTLIGHT;
                Function1 handler = (Function1)onKeyEvent;
                SystemAction command = new SystemAction(action);
                SystemControlScreens.sendKey(withHaptics, owner, handler, command);
                return Unit.INSTANCE;
            }


            case 12:
            {
                HapticFeedback owner = (HapticFeedback)haptics;
                SystemShortcut action = SystemShortcut.SHOW_DESKTOP;
                Function1 handler = (Function1)onKeyEvent;
                SystemAction command = new SystemAction(action);
                SystemControlScreens.sendKey(withHaptics, owner, handler, command);
                return Unit.INSTANCE;
            }


            case 13:
            {
                HapticFeedback owner = (HapticFeedback)haptics;
                SystemShortcut action = SystemShortcut.LAUNCHPAD;
                Function1 handler = (Function1)onKeyEvent;
                SystemAction command = new SystemAction(action);
                SystemControlScreens.sendKey(withHaptics, owner, handler, command);
                return Unit.INSTANCE;
            }


            case 14:
            {
                HapticFeedback owner = (HapticFeedback)haptics;
                SystemShortcut action = SystemShortcut.APP_EXPOSE;
                Function1 handler = (Function1)onKeyEvent;
                SystemAction command = new SystemAction(action);
                SystemControlScreens.sendKey(withHaptics, owner, handler, command);
                return Unit.INSTANCE;
            }


            case 15:
            {
                HapticFeedback owner = (HapticFeedback)haptics;
                // Types 15 and 16 are the last valid codes; 17 and above, and all negative bytes,
                // reach the default.
                SystemShortcut action = SystemShortcut.NOTIFICATION_CENTER;
                Function1 handler = (Function1)onKeyEvent;
                SystemAction command = new SystemAction(action);
                SystemControlScreens.sendKey(withHaptics, owner, handler, command);
                return Unit.INSTANCE;
            }


            case 16:
            {
                HapticFeedback owner = (HapticFeedback)haptics;
                SystemShortcut action = SystemShortcut.SCREENSHOT;
                Function1 handler = (Function1)onKeyEvent;
                SystemAction command = new SystemAction(action);
                SystemControlScreens.sendKey(withHaptics, owner, handler, command);
                return Unit.INSTANCE;
            }

            // Types outside 0 to 16 belonged to a merged library lambda (a saved-state registry's
            // unregister) that no job reaches; it was removed.
            default:
                // Returns without calling sendKey or casting haptics and onKeyEvent, so an unknown
                // type never throws here.
                return Unit.INSTANCE;
        }
    }
}
