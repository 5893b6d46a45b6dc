// The launcher: runs MainActivity under Robolectric (native graphics), takes a list of steps, prints
// the screen's texts after each step and writes PNG screenshots. Steps, separated by ';':
// tap=TEXT (a node whose text is or contains TEXT), tag=TAG, desc=DESCRIPTION, role=ROLE, type=TEXT, back, wait=MS,
// gesture=KIND,X,Y[,DX,DY] (tap, doubletap, press, drag, scroll; X and Y fractions of the screen),
// restart (the activity ends and starts again; the app's saved data stays), away and return (the app goes to
// the background and comes back), qr=TEXT (the camera sees a QR code of TEXT instead), permission=allow|deny (answers the system's permission dialog), focusloss (another app takes the audio focus for good),
// unplug (headphones are unplugged), nearby (the Mac host stand-in
// is found on the local network, through the NsdManager shadow), and the Mac's own actions: mac=stop, mac=start,
// mac=bye:REASON, mac=protocol:N, mac=state:KEY:VALUE. It first starts the Mac host
// stand-in on loopback (flags in -Dmac, comma-separated as for MacHost), installs the AndroidKeyStore
// stand-in and points the camera stand-in at the host's QR code.
// Run: mvn -q test -Dtest=Launcher -Dsteps='tap=Next;wait=500' [-Dshots=target/shots] [-Dmac=--deny]
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import app.tactile.android.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import machost.MacHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import standin.AndroidKeyStoreProvider;
import standin.NsdNetwork;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class Launcher {
    private Activity activity;
    private int shot;

    @Test
    public void run() throws Exception {
        String flags = System.getProperty("mac", "");
        MacHost mac = MacHost.fromArgs(flags.isEmpty() ? new String[0] : flags.split(","));
        mac.start();
        System.setProperty("tactile.camera.image", mac.qrFile.getPath());
        AndroidKeyStoreProvider.install();
        standin.PcmH264Decoder.install();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        File shots = new File(System.getProperty("shots", "target/shots"));
        shots.mkdirs();
        settle(300);
        show("start", shots);
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            int eq = step.indexOf('=');
            String verb = eq < 0 ? step : step.substring(0, eq), arg = eq < 0 ? "" : step.substring(eq + 1);
            switch (verb) {
                case "tap": case "tag": case "desc": case "role": tap(verb, arg); break;
                case "type": type(arg); break;
                case "gesture": gesture(arg); break;
                case "back": activity.onBackPressed(); break;
                case "restart":
                    controller.pause().stop().destroy();
                    controller = Robolectric.buildActivity(MainActivity.class).setup();
                    activity = controller.get();
                    break;
                case "permission": {
                    // The system's permission dialog: the user allows or denies the last request.
                    org.robolectric.shadows.ShadowActivity.PermissionsRequest request = org.robolectric.Shadows.shadowOf(activity).getLastRequestedPermission();
                    if (request == null) {
                        System.out.println("no permission request");
                        break;
                    }
                    int[] results = new int[request.requestedPermissions.length];
                    java.util.Arrays.fill(results, arg.equals("allow") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                    if (arg.equals("allow")) {
                        org.robolectric.Shadows.shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
                    }
                    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                    break;
                }
                case "qr": {
                    // The camera now sees a QR code of other text.
                    File qr = new File("target/launcher-qr.png");
                    MacHost.writeQr(arg, qr);
                    System.setProperty("tactile.camera.image", qr.getPath());
                    break;
                }
                case "unplug": activity.sendBroadcast(new android.content.Intent(android.media.AudioManager.ACTION_AUDIO_BECOMING_NOISY)); break;
                case "focusloss":
                    org.robolectric.Shadows.shadowOf((android.media.AudioManager) activity.getSystemService(android.content.Context.AUDIO_SERVICE))
                            .getLastAudioFocusRequest().listener.onAudioFocusChange(android.media.AudioManager.AUDIOFOCUS_LOSS);
                    break;
                case "away": controller.pause().stop(); break;
                case "return": controller.restart().resume(); break;
                case "wait": settle(Long.parseLong(arg)); break;
                case "nearby":
                    NsdNetwork.announce(activity, DeviceDiscovery.SERVICE_TYPE, mac.name, mac.port,
                            java.util.Map.of("id", mac.hostId(), "model", "MacBookPro18,3", "v", String.valueOf(mac.protocol)));
                    break;
                case "mac":
                    String[] what = arg.split(":");
                    switch (what[0]) {
                        case "stop": mac.stop(); break;
                        case "start": mac.start(); break;
                        case "bye": mac.bye(what[1]); break;
                        case "state": mac.setState(what[1], what[2]); break;
                        case "protocol": mac.protocol = Integer.parseInt(what[1]); break;
                        default: System.out.println("unknown step: " + step);
                    }
                    break;
                default: System.out.println("unknown step: " + step);
            }
            settle(300);
            show(step, shots);
        }
        controller.pause().stop().destroy();
        mac.stop();
    }

    /** Lets the main looper and the frame clock run for ms, no faster than real time (the app's network threads run in it). */
    public static void settle(long ms) {
        long start = System.currentTimeMillis();
        for (long t = 0; t < ms; t += 16) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(Math.max(0, t + 16 - (System.currentTimeMillis() - start)));
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Connects to the Mac host stand-in as a Mac already paired, and waits (up to 10 s) for the session. */
    public static void connect(PairingConnector connector, MacHost mac) throws InterruptedException {
        connector.connect(new ConnectTarget(List.of("127.0.0.1"), mac.port, mac.hostId(), true, null, true, "Studio", 0));
        for (int i = 0; i < 200 && !(connector.stateReader.getValue() instanceof ConnectedState); i++) {
            Thread.sleep(50);
        }
    }

    /** Each semantics node's text (null where it has none), in order. */
    public static List<String> texts(ComposeView view) {
        List<String> texts = new java.util.ArrayList<>();
        view.semantics().forEach(s -> texts.add(s.text));
        return texts;
    }

    public static ComposeView find(View view) {
        if (view instanceof ComposeView) {
            return (ComposeView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ComposeView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first node whose text, tag or description is what, or else contains it. */
    private static Semantics match(ComposeView view, String by, String what) {
        Semantics target = null;
        for (Semantics node : view.semantics()) {
            String value = by.equals("tag") ? node.testTag : by.equals("desc") ? node.contentDescription : by.equals("role") ? node.role : node.text;
            if (value != null && value.equals(what)) {
                return node;
            }
            if (value != null && target == null && value.contains(what)) {
                target = node;
            }
        }
        return target;
    }

    /** Taps the centre of the first node that matches, with a real down and up, dragging it into view first. */
    private void tap(String by, String what) {
        ComposeView view = find(activity.getWindow().getDecorView());
        Semantics target = match(view, by, what);
        for (int tries = 0; tries < 30 && target != null
                && (target.bounds.centerY() < 0 || target.bounds.centerY() >= view.getHeight()); tries++) {
            float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
            drag(view, x, y, 0, target.bounds.centerY() < 0 ? view.getHeight() / 3f : -view.getHeight() / 3f);
            settle(100);
            target = match(view, by, what);
        }
        if (target == null) {
            System.out.println("nothing to tap: " + by + "=" + what);
            return;
        }
        tapAt(view, target.bounds.exactCenterX(), target.bounds.exactCenterY());
    }

    /** One finger from (x, y) by (dx, dy), in ten moves a frame apart. */
    public static void drag(View view, float x, float y, float dx, float dy) {
        long down = SystemClock.uptimeMillis();
        touch(view, down, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 10; i++) {
            settle(16);
            touch(view, down, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10);
        }
        touch(view, down, MotionEvent.ACTION_UP, x + dx, y + dy);
    }

    public static void tapAt(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        view.dispatchTouchEvent(down);
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /**
     * A gesture at (x, y), fractions of the screen: tap, doubletap, press (held 700 ms), drag (by DX, DY, or else
     * right by a fifth of the width), scroll (two fingers up by a fifth, let go while moving).
     */
    private void gesture(String arg) {
        String[] a = arg.split(",");
        ComposeView view = find(activity.getWindow().getDecorView());
        float x = Float.parseFloat(a[1]) * view.getWidth(), y = Float.parseFloat(a[2]) * view.getHeight(), d = view.getWidth() / 5f;
        long down = SystemClock.uptimeMillis();
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        switch (a[0]) {
            case "tap": tapAt(view, x, y); break;
            case "doubletap": tapAt(view, x, y); settle(60); tapAt(view, x, y); break;
            case "press": touch(view, down, MotionEvent.ACTION_DOWN, x, y); settle(700); touch(view, down, MotionEvent.ACTION_UP, x, y); break;
            case "drag":
                drag(view, x, y, a.length > 3 ? Float.parseFloat(a[3]) * view.getWidth() : d, a.length > 3 ? Float.parseFloat(a[4]) * view.getHeight() : 0);
                break;
            case "scroll":
                touch(view, down, MotionEvent.ACTION_DOWN, x, y);
                touch(view, down, MotionEvent.ACTION_POINTER_DOWN | second, x, y, x + d / 2, y);
                for (int i = 1; i <= 6; i++) {
                    settle(16);
                    touch(view, down, MotionEvent.ACTION_MOVE, x, y - d * i / 6, x + d / 2, y - d * i / 6);
                }
                touch(view, down, MotionEvent.ACTION_POINTER_UP | second, x, y - d, x + d / 2, y - d);
                touch(view, down, MotionEvent.ACTION_UP, x, y - d);
                break;
            default: System.out.println("unknown gesture: " + arg);
        }
    }

    /** One touch event now, with a pointer at each (x, y) pair. */
    private static void touch(View view, long downTime, int action, float... xy) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < properties.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, properties.length, properties, coords, 0, 0, 1, 1, 0, 0,
                android.view.InputDevice.SOURCE_TOUCHSCREEN, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private void type(String text) {
        View focused = activity.getWindow().getDecorView().findFocus();
        InputConnection input = focused == null ? null : focused.onCreateInputConnection(new EditorInfo());
        if (input == null) {
            System.out.println("nothing to type into");
            return;
        }
        input.commitText(text, 1);
    }

    private void show(String step, File shots) throws IOException {
        System.out.println("== " + step);
        ComposeView view = find(activity.getWindow().getDecorView());
        if (view != null) {
            List<Semantics> nodes = view.semantics();
            for (Semantics node : nodes) {
                System.out.println("  " + node);
            }
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(shots, String.format("%02d.png", shot++));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  (screenshot " + file + ")");
    }
}
