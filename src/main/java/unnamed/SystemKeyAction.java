package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class serves many actions, chosen by the type byte. For types 0 to 16, target must be a jz0
 * and argument a Function1. For any other type they must be a KeyboardState and a String key.
 */
public final class SystemKeyAction implements ValueProvider {
    public final byte type;
    public final boolean flag;
    public final Object target;
    public final Object argument;

    public SystemKeyAction(boolean flag, Object target, Object argument, byte type) {
        this.type = type;
        this.flag = flag;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object provide() {
        byte kind = this.type;
        Object target = this.target;
        Object argument = this.argument;
        boolean flag = this.flag;
        // Types 0 and 2 to 8 send an nn1 key wrapped in o00. Types 1 and 9 to 16 send a SystemShortcut action
        // wrapped in SystemAction. Every one passes flag, owner and handler unchanged to onDismiss.
        switch(kind) {
            case 0:
            {
                // A target of the wrong type fails here with ClassCastException before any command
                // is built.
                jz0 owner = (jz0)target;
                nn1 key = nn1.PREVIOUS;
                Function1 handler = (Function1)argument;
                o00 command = new o00(key);
                SystemControlScreens.onDismiss(flag, owner, handler, command);
                // Every branch returns Unit.INSTANCE, so the only effect is the onDismiss call or the
                // removal.
                return Unit.INSTANCE;
            }

            case 1:
            {
                jz0 owner = (jz0)target;
                // Type 1 uses the SystemShortcut wrapper although its neighbours 0 and 2 use nn1 keys.
                // Renumbering must keep each code paired with its wrapper class.
                SystemShortcut action = SystemShortcut.SLEEP_DISPLAY;
                Function1 handler = (Function1)argument;
                SystemAction command = new SystemAction(action);
                SystemControlScreens.onDismiss(flag, owner, handler, command);
                return Unit.INSTANCE;
            }


            case 2:
            {
                jz0 owner = (jz0)target;
                nn1 key = nn1.PLAY_PAUSE;
                Function1 handler = (Function1)argument;
                o00 command = new o00(key);
                SystemControlScreens.onDismiss(flag, owner, handler, command);
                return Unit.INSTANCE;
            }


            case 3:
            {
                jz0 owner = (jz0)target;
                nn1 key = nn1.NEXT;
                Function1 handler = (Function1)argument;
                o00 command = new o00(key);
                SystemControlScreens.onDismiss(flag, owner, handler, command);
                return Unit.INSTANCE;
            }


            case 4:
            {
                jz0 owner = (jz0)target;
                nn1 key = nn1.VOLUME_DOWN;
                Function1 handler = (Function1)argument;
                o00 command = new o00(key);
                SystemControlScreens.onDismiss(flag, owner, handler, command);
                return Unit.INSTANCE;
            }


            case 5:
            {
                jz0 owner = (jz0)target;
                nn1 key = nn1.MUTE;
                Function1 handler = (Function1)argument;
                o00 command = new o00(key);
                SystemControlScreens.onDismiss(flag, owner, handler, command);
                return Unit.INSTANCE;
            }


            case 6:
            {
                jz0 owner = (jz0)target;
                nn1 key = nn1.VOLUME_UP;
                Function1 handler = (Function1)argument;
                o00 command = new o00(key);
                SystemControlScreens.onDismiss(flag, owner, handler, command);
                return Unit.INSTANCE;
            }


            case 7:
            {
                jz0 owner = (jz0)target;
                nn1 key = nn1.BRIGHTNESS_DOWN;
                Function1 handler = (Function1)argument;
                o00 command = new o00(key);
                SystemControlScreens.onDismiss(flag, owner, handler, command);
                return Unit.INSTANCE;
            }

            case 8:
            {
                jz0 owner = (jz0)target;
                nn1 key = nn1.BRIGHTNESS_UP;
                Function1 handler = (Function1)argument;
                o00 command = new o00(key);
                SystemControlScreens.onDismiss(flag, owner, handler, command);
                return Unit.INSTANCE;
            }


            case 9:
            {
                jz0 owner = (jz0)target;
                SystemShortcut action = SystemShortcut.LOCK_SCREEN;
                Function1 handler = (Function1)argument;
                SystemAction command = new SystemAction(action);
                SystemControlScreens.onDismiss(flag, owner, handler, command);
                return Unit.INSTANCE;
            }


            case 10:
            {
                jz0 owner = (jz0)target;
                SystemShortcut action = SystemShortcut.MISSION_CONTROL;
                Function1 handler = (Function1)argument;
                SystemAction command = new SystemAction(action);
                SystemControlScreens.onDismiss(flag, owner, handler, command);
                return Unit.INSTANCE;
            }


            case 11:
            {
                jz0 owner = (jz0)target;
                SystemShortcut action = SystemShortcut.SPOTLIGHT;
                Function1 handler = (Function1)argument;
                SystemAction command = new SystemAction(action);
                SystemControlScreens.onDismiss(flag, owner, handler, command);
                return Unit.INSTANCE;
            }


            case 12:
            {
                jz0 owner = (jz0)target;
                SystemShortcut action = SystemShortcut.SHOW_DESKTOP;
                Function1 handler = (Function1)argument;
                SystemAction command = new SystemAction(action);
                SystemControlScreens.onDismiss(flag, owner, handler, command);
                return Unit.INSTANCE;
            }


            case 13:
            {
                jz0 owner = (jz0)target;
                SystemShortcut action = SystemShortcut.LAUNCHPAD;
                Function1 handler = (Function1)argument;
                SystemAction command = new SystemAction(action);
                SystemControlScreens.onDismiss(flag, owner, handler, command);
                return Unit.INSTANCE;
            }


            case 14:
            {
                jz0 owner = (jz0)target;
                SystemShortcut action = SystemShortcut.APP_EXPOSE;
                Function1 handler = (Function1)argument;
                SystemAction command = new SystemAction(action);
                SystemControlScreens.onDismiss(flag, owner, handler, command);
                return Unit.INSTANCE;
            }


            case 15:
            {
                jz0 owner = (jz0)target;
                SystemShortcut action = SystemShortcut.NOTIFICATION_CENTER;
                Function1 handler = (Function1)argument;
                SystemAction command = new SystemAction(action);
                SystemControlScreens.onDismiss(flag, owner, handler, command);
                return Unit.INSTANCE;
            }


            case 16:
            {
                jz0 owner = (jz0)target;
                SystemShortcut action = SystemShortcut.SCREENSHOT;
                Function1 handler = (Function1)argument;
                SystemAction command = new SystemAction(action);
                SystemControlScreens.onDismiss(flag, owner, handler, command);
                return Unit.INSTANCE;
            }

            // Any type outside 0 to 16 lands here. A mistyped code therefore casts target to
            // KeyboardState and throws, instead of sending a command.
            default:
            {
                KeyboardState keyboard = (KeyboardState)target;
                String key = (String)argument;
                // With flag false this branch changes nothing.
                if (flag) {
                    qh2 registry = (qh2)keyboard.U;
                    // The removal from registry.d is done while holding the monitor of registry.c.
                    // The removed entry is dropped without further handling.
                    synchronized(registry.c) {
                        oh2 removed = (oh2)registry.d.remove(key);
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
