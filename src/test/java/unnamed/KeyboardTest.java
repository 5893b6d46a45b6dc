/*
 * Tests TextFieldKeyHandler through the InputConnection that MacKeyboardView creates, the path an
 * IME uses to type. Most tests record every message the handler emits as a JSON string in sent, in
 * order, and compare it with strings built by key and text. The ModifierLatch is shared: tests set
 * CMD or OPT states in it and the handler applies them to the next key. typingReachesTheMac
 * instead sends through a live connection to a MacHost and reads back what the host logged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.tactile.android.TactileApp;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import machost.MacHost;
import standin.AndroidKeyStoreProvider;

/** Typing into MacKeyboardView through the IME's InputConnection. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {
    private final List<String> sent = new ArrayList<>();
    private final ModifierLatch latch = new ModifierLatch();
    private final TextFieldKeyHandler keys = new TextFieldKeyHandler(latch, message -> sent.add(message.buildRequest().toString()));
    private final MacKeyboardView view = new MacKeyboardView(RuntimeEnvironment.getApplication(), keys);
    /**
     * Created once per test instance from an empty EditorInfo, and used by the tests that record
     * into sent.
     */
    private final InputConnection ime = view.onCreateInputConnection(new EditorInfo());

    private static String key(String name, String modifiers) {
        return "{\"t\":\"key\",\"key\":\"" + name + "\",\"modifiers\":[" + modifiers + "]}";
    }

    private static String text(String text) {
        return "{\"t\":\"text\",\"text\":\"" + text + "\"}";
    }

    @Test
    public void typingReachesTheMac() throws Exception {
        AndroidKeyStoreProvider.install();
        TactileApp app = (TactileApp) RuntimeEnvironment.getApplication();
        MacHost mac = MacHost.onFreePort();
        // The finally block disconnects and stops the host even when an assertion fails.
        try {
            Launcher.connect(app.connector, mac);
            TextFieldKeyHandler toMac = new TextFieldKeyHandler(latch, app.connector::sendMessage);
            InputConnection connection = new MacKeyboardView(app, toMac).onCreateInputConnection(new EditorInfo());
            connection.commitText("Hi there", 1);
            // Deleting two characters before the cursor becomes two delete keys, not a resend of
            // the text.
            connection.deleteSurroundingText(2, 0);
            connection.commitText("\n", 1);
            // A latched CMD turns the next committed "c" into a key with the cmd modifier instead
            // of text.
            latch.modifierStates.put(KeyModifier.CMD, LatchState.LATCHED);
            connection.commitText("c", 1);
            // The shortcut chips: Copy, esc, F3.
            app.connector.sendMessage(new KeyAction("c", SetsKt.setOf(KeyModifier.CMD)));
            toMac.executeCommand("escape", EmptySet.INSTANCE);
            toMac.executeCommand("f3", EmptySet.INSTANCE);

            List<String> expected = List.of(text("Hi there"), key("delete", ""), key("delete", ""), key("return", ""),
                    key("c", "\"cmd\""), key("c", "\"cmd\""), key("escape", ""), key("f3", ""));
            List<String> received = new ArrayList<>();
            // Waits up to 100 × 50 ms, each time rebuilding the list from a copy of the host's
            // log, which the host appends to on its own threads; substring(5) strips "recv ".
            for (int i = 0; i < 100 && received.size() < expected.size(); i++) {
                Thread.sleep(50);
                received.clear();
                for (String line : new ArrayList<>(mac.log)) {
                    if (line.startsWith("recv {\"t\":\"key\"") || line.startsWith("recv {\"t\":\"text\"")) {
                        received.add(line.substring(5));
                    }
                }
            }
            assertEquals(expected, received);
        } finally {
            app.connector.disconnect();
            mac.stop();
        }
    }

    @Test
    public void autocorrectIsSentAsDeletesAndTheNewText() {
        // Inside the batch only the final composing text, "teh", is sent. Committing "the " then
        // keeps the shared "t", deletes the two characters "eh" and sends "he ".
        ime.beginBatchEdit();
        ime.setComposingText("te", 1);
        ime.setComposingText("teh", 1);
        ime.endBatchEdit();
        ime.commitText("the ", 1);
        assertEquals(List.of(text("teh"), key("delete", ""), key("delete", ""), text("he ")), sent);
    }

    @Test
    public void latchedModifiersApplyToTheNextKeyLockedOnesStay() {
        // CMD latched for one key, OPT locked: uppercase "S" becomes key s with cmd, opt and
        // shift; afterwards only opt remains for "x", and "é" is sent as text with no modifiers.
        latch.modifierStates.put(KeyModifier.CMD, LatchState.LATCHED);
        latch.modifierStates.put(KeyModifier.OPT, LatchState.LOCKED);
        ime.commitText("S", 1);
        // Drains the main looper between the two commits.
        shadowOf(Looper.getMainLooper()).idle();
        ime.commitText("xé", 1);
        assertEquals(List.of(key("s", "\"cmd\",\"opt\",\"shift\""), key("x", "\"opt\""), text("é")), sent);
    }

    @Test
    public void longPressedCharacterWaitsForTheIme() {
        // Both downs reach the view two seconds after the pre-IME dispatch: long presses.
        KeyEvent a = new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 0);
        KeyEvent b = new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_B, 0);
        // The pre-IME dispatch records both downs before time is advanced.
        view.dispatchKeyEventPreIme(a);
        view.dispatchKeyEventPreIme(b);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        view.onKeyDown(KeyEvent.KEYCODE_A, a);
        view.onKeyDown(KeyEvent.KEYCODE_B, b);
        // The held keys are not typed on their own while the IME may still answer them.
        assertTrue(sent.isEmpty());
        // The IME's commit takes the place of the held "a"; the timeout then types the "b".
        ime.commitText("a", 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(List.of(text("a"), text("b")), sent);
    }
}
