/*
 * Turns hardware keys and input-method edits into key and text actions for the controller. Keys
 * without Cmd, Ctrl or Opt edit a local SpannableStringBuilder; other named keys go straight to
 * controller.executeCommand. Each local edit calls flush, which waits while batchDepth is above
 * zero and otherwise runs sendTextDiff. That method compares the buffer's graphemes with
 * controller.sentGraphemes and sends deletes, text, return and tab through controller.eventSink,
 * adding any latched modifiers. dispatchKeyEventPreIme records when each key went down so
 * handleKeyEvent can spot long presses, whose characters wait in pendingChars until
 * removePendingChar matches them or a timeout runs.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import kotlin.collections.builders.MapBuilder;
import kotlin.collections.builders.SetBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArrayDeque;
import kotlin.collections.EmptySet;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.List;
import java.util.Map;

public final class MacKeyboardView extends View {
    /**
     * Key code to the command name sent to the controller; a code missing here is typed as its
     * Unicode character or left unhandled.
     */
    public static final Map KEY_NAMES;
    /**
     * While above zero, flush only sets flushPending instead of sending.
     */
    public int batchDepth;
    public boolean flushPending;
    public final TextFieldKeyHandler controller;
    /**
     * The text the input method edits; its Selection spans hold the cursor, and sendTextDiff diffs
     * its whole content against what was already sent.
     */
    public final SpannableStringBuilder editBuffer;
    public final InputMethodManager inputMethodManager;
    public final Handler mainHandler;
    /**
     * Key codes whose down event was consumed, so onKeyUp consumes the matching up and lets other
     * ups reach the default handling.
     */
    public final HashSet pressedKeys;
    public final InputRunnable idleTask;
    /**
     * Composite key from down time, key code and repeat count, mapped to the uptime at pre-IME
     * dispatch; each entry is removed when handleKeyEvent reads it.
     */
    public final HashMap keyDownTimes;
    /**
     * Long-pressed characters waiting for confirmation, each with its deadline 2000 ms after it
     * was queued.
     */
    public final ArrayDeque pendingChars;
    public final InputRunnable pendingCharTimeout;

    static {
        // KeyEvent numbers the letters, the digits and f1 to f12 each in one run.
        MapBuilder names = new MapBuilder();

        int i;
        for (i = 0; i < 26; ++i) {
            names.put(KeyEvent.KEYCODE_A + i, String.valueOf((char) ('a' + i)));
        }

        for (i = 0; i < 10; ++i) {
            names.put(KeyEvent.KEYCODE_0 + i, String.valueOf(i));
        }

        // Names run "f1" to "f12", one past the loop index.
        for (i = 0; i < 12; ++i) {
            names.put(KeyEvent.KEYCODE_F1 + i, "f" + (i + 1));
        }

        names.put(KeyEvent.KEYCODE_ENTER, "return");
        // Both enter keys share the name "return".
        names.put(KeyEvent.KEYCODE_NUMPAD_ENTER, "return");
        names.put(KeyEvent.KEYCODE_TAB, "tab");
        names.put(KeyEvent.KEYCODE_SPACE, "space");
        names.put(KeyEvent.KEYCODE_DEL, "delete");
        names.put(KeyEvent.KEYCODE_FORWARD_DEL, "forwardDelete");
        names.put(KeyEvent.KEYCODE_ESCAPE, "escape");
        names.put(KeyEvent.KEYCODE_DPAD_LEFT, "left");
        names.put(KeyEvent.KEYCODE_DPAD_RIGHT, "right");
        names.put(KeyEvent.KEYCODE_DPAD_UP, "up");
        names.put(KeyEvent.KEYCODE_DPAD_DOWN, "down");
        names.put(KeyEvent.KEYCODE_MOVE_HOME, "home");
        names.put(KeyEvent.KEYCODE_MOVE_END, "end");
        names.put(KeyEvent.KEYCODE_PAGE_UP, "pageUp");
        names.put(KeyEvent.KEYCODE_PAGE_DOWN, "pageDown");
        names.put(KeyEvent.KEYCODE_MINUS, "minus");
        names.put(KeyEvent.KEYCODE_EQUALS, "equal");
        names.put(KeyEvent.KEYCODE_LEFT_BRACKET, "leftBracket");
        names.put(KeyEvent.KEYCODE_RIGHT_BRACKET, "rightBracket");
        names.put(KeyEvent.KEYCODE_BACKSLASH, "backslash");
        names.put(KeyEvent.KEYCODE_SEMICOLON, "semicolon");
        names.put(KeyEvent.KEYCODE_APOSTROPHE, "quote");
        names.put(KeyEvent.KEYCODE_COMMA, "comma");
        names.put(KeyEvent.KEYCODE_PERIOD, "period");
        names.put(KeyEvent.KEYCODE_SLASH, "slash");
        names.put(KeyEvent.KEYCODE_GRAVE, "grave");
        // Built once and not changed afterwards.
        KEY_NAMES = names.build();
    }

    public MacKeyboardView(Context context, TextFieldKeyHandler controller) {
        super(context);

        this.controller = controller;
        editBuffer = new SpannableStringBuilder();
        // getSystemService may give null, so every later use of this manager is guarded.
        inputMethodManager = context.getSystemService(InputMethodManager.class);
        mainHandler = new Handler(Looper.getMainLooper());
        pressedKeys = new HashSet<>();
        idleTask = new InputRunnable(this, (byte) 1);
        // Starts unfocusable in both modes; later code still checks hasFocus before updating the
        // input method.
        this.setFocusable(false);
        this.setFocusableInTouchMode(false);
        this.setContentDescription("Keyboard input for the Mac");
        // Registers itself as the controller's editor; onDetachedFromWindow undoes this only if it
        // is still the registered one.
        controller.editor = this;
        keyDownTimes = new HashMap<>();
        pendingChars = new ArrayDeque();
        pendingCharTimeout = new InputRunnable(this, (byte) 2);
    }

    public final void flush() {
        // Deferred sends are not lost: reset sends them if flushPending is still set.
        if (this.batchDepth > 0) {
            this.flushPending = true;
        } else {
            this.sendTextDiff();
        }

    }

    /**
     * Returns true when the key is consumed. Back is never consumed, so it keeps its default
     * handling.
     */
    public final boolean handleKeyEvent(int keyCode, KeyEvent event, boolean suppressLongPress) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }

        // a key held for at least two seconds is treated as a long press
        boolean longPress = false;
        if (!suppressLongPress) {
            // Same formula as in dispatchKeyEventPreIme and must stay identical; down time 5000,
            // key code 29 and repeat count 0 give 5000 * 1000 + 290 + 0 = 5000290.
            Long downKey = event.getDownTime() * 1000L + event.getKeyCode() * 10 + event.getRepeatCount() % 10;
            // Removed on read so one recorded press is measured only once; with suppressLongPress
            // the entry stays until the map is cleared.
            Long downTime = (Long) this.keyDownTimes.remove(downKey);
            if (downTime != null) {
                longPress = SystemClock.uptimeMillis() - downTime >= 2000L;
            }
        }

        SetBuilder modifiers = new SetBuilder();
        if (event.isMetaPressed()) {
            modifiers.add(KeyModifier.CMD);
        }

        if (event.isCtrlPressed()) {
            modifiers.add(KeyModifier.CTRL);
        }

        if (event.isAltPressed()) {
            modifiers.add(KeyModifier.OPT);
        }

        if (event.isShiftPressed()) {
            modifiers.add(KeyModifier.SHIFT);
        }

        if (event.isFunctionPressed()) {
            modifiers.add(KeyModifier.FN);
        }

        Set activeModifiers = SetsKt.build(modifiers);
        // Only Cmd, Ctrl and Opt count here, so Shift or Fn alone still lets a key type text.
        boolean hasCmdCtrlOption = false;
        if (!activeModifiers.isEmpty()) {
            Iterator iterator = activeModifiers.iterator();

            while (iterator.hasNext()) {
                KeyModifier modifier = (KeyModifier) iterator.next();
                if (modifier == KeyModifier.CMD || modifier == KeyModifier.CTRL || modifier == KeyModifier.OPT) {
                    hasCmdCtrlOption = true;
                    break;
                }
            }
        }

        String keyName = (String) KEY_NAMES.get(keyCode);
        boolean handled = false;
        done: {
            if (!hasCmdCtrlOption) {
                if (keyCode == KeyEvent.KEYCODE_TAB) {
                    // Tab is inserted into the local buffer; sendTextDiff later turns it into a
                    // "tab" action.
                    this.commitText("\t");
                    handled = true;
                    break done;
                }

                if (keyCode == KeyEvent.KEYCODE_FORWARD_DEL) {
                    SpannableStringBuilder buffer = this.editBuffer;
                    int selectionStart = Selection.getSelectionStart(buffer);
                    int selectionEnd = Selection.getSelectionEnd(buffer);
                    // A negative start means no selection exists, which skips local deletion and
                    // sends the command.
                    if (selectionStart >= 0) {
                        if (selectionStart != selectionEnd) {
                            // A non-empty selection is deleted in either direction, since start
                            // may lie after end.
                            buffer.delete(Math.min(selectionStart, selectionEnd), Math.max(selectionStart, selectionEnd));
                            this.flush();
                            handled = true;
                            break done;
                        }

                        if (selectionStart < buffer.length()) {
                            // Deletes one whole user-perceived character after the cursor, so a
                            // letter with a combining accent goes in one step; following gives -1
                            // at the end, which deletes to the buffer's end.
                            BreakIterator breakIterator = BreakIterator.getCharacterInstance();
                            breakIterator.setText(buffer.toString());
                            int following = breakIterator.following(selectionStart);
                            buffer.delete(selectionStart, following == -1 ? buffer.length() : following);
                            this.flush();
                            handled = true;
                            break done;
                        }
                    }

                    // With no selection, or the cursor already at the end, there is nothing local
                    // to delete, so the command goes to the controller.
                    this.controller.executeCommand("forwardDelete", EmptySet.INSTANCE);
                    handled = true;
                    break done;
                }

                if (keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                    this.commitText("\n");
                    handled = true;
                    break done;
                }

                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // Backspace never edits the local buffer; it is always sent as a "delete"
                    // command.
                    this.controller.executeCommand("delete", EmptySet.INSTANCE);
                    handled = true;
                    break done;
                }

                // Keys without a name, or whose name is not in supportedKeys, are typed as their
                // character instead of sent as commands.
                if (keyName == null || !TextFieldKeyHandler.supportedKeys.contains(keyName)) {
                    int unicodeChar = event.getUnicodeChar();
                    // 0 means the key produces no character, so control falls through to the
                    // named-key check.
                    if (unicodeChar != 0) {
                        String text = new String(Character.toChars(unicodeChar));
                        if (longPress) {
                            // held back until the IME confirms it or the timeout commits it
                            this.pendingChars.addLast(new PendingChar(text, SystemClock.uptimeMillis() + 2000L));
                            // Only one timeout is kept, so each new long press pushes it to 2000
                            // ms after the latest one.
                            mainHandler.removeCallbacks(pendingCharTimeout);
                            mainHandler.postDelayed(pendingCharTimeout, 2000L);
                        } else {
                            this.commitText(text);
                        }

                        handled = true;
                        break done;
                    }
                }
            }

            // Reached for keys carrying Cmd, Ctrl or Opt and for supported named keys; an unnamed
            // key with those modifiers stays unhandled and goes to the default handling.
            if (keyName != null) {
                this.controller.executeCommand(keyName, activeModifiers);
                handled = true;
            }
        }

        // Recording the code makes onKeyUp consume the matching up event too.
        if (handled) {
            this.pressedKeys.add(keyCode);
        }

        return handled;
    }

    /**
     * Removes at most the first queued character found, case-sensitively, inside insertedText;
     * with queue "a", "b" and inserted "ab", only "a" goes. Null or empty text does nothing.
     */
    public final void removePendingChar(CharSequence insertedText) {
        if (insertedText != null && insertedText.length() != 0) {
            ArrayDeque queue = this.pendingChars;
            if (!queue.isEmpty()) {
                Iterator iterator = queue.iterator();

                PendingChar match = null;
                while (iterator.hasNext()) {
                    PendingChar candidate = (PendingChar) iterator.next();
                    if (StringsKt.contains(insertedText, candidate.text, false)) {
                        match = candidate;
                        break;
                    }
                }

                if (match != null) {
                    queue.remove(match);
                }
            }
        }
    }

    /**
     * Replaces the selection, or appends at the end when there is none, and puts a collapsed
     * cursor after the new text; "hello" with selection 1 to 3 and text "X" becomes "hXlo" with
     * the cursor at 2.
     */
    public final void commitText(String text) {
        SpannableStringBuilder buffer = this.editBuffer;
        int start = Selection.getSelectionStart(buffer);
        if (start < 0) {
            start = buffer.length();
        }

        int end = Selection.getSelectionEnd(buffer);
        if (end < 0) {
            end = buffer.length();
        }

        // Ordering the ends lets a selection made backwards be replaced as well.
        int selStart = Math.min(start, end);
        int selEnd = Math.max(start, end);
        buffer.replace(selStart, selEnd, text);
        Selection.setSelection(buffer, selStart + text.length());
        this.flush();
    }

    @Override
    public final boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Only down events are recorded; up events are not needed for the hold time.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            HashMap downTimes = this.keyDownTimes;
            // Entries not consumed by handleKeyEvent would pile up, so the map is cleared once it
            // grows past 64, dropping presses that are still in flight.
            if (downTimes.size() > 64) {
                downTimes.clear();
            }

            // keyed by down time, key code and repeat count so the key handler can find it again
            downTimes.put(event.getDownTime() * 1000L + event.getKeyCode() * 10 + event.getRepeatCount() % 10, SystemClock.uptimeMillis());
        }
        return super.dispatchKeyEventPreIme(event);
    }

    public final void reset() {
        // Sends a deferred diff first so text typed before the reset still reaches the controller.
        if (this.flushPending) {
            this.sendTextDiff();
        }

        this.mainHandler.removeCallbacks(this.idleTask);
        SpannableStringBuilder buffer = this.editBuffer;
        // Nothing is done when the buffer is already empty and has no composing span.
        if (buffer.length() != 0 || BaseInputConnection.getComposingSpanStart(buffer) >= 0) {
            // Composing spans are removed before clearing so no stale composing region outlives
            // the text.
            BaseInputConnection.removeComposingSpans(buffer);
            buffer.clear();
            Selection.setSelection(buffer, 0);
            // Marks nothing as sent without sending any deletes, so text already sent stays there
            // and the next diff starts from empty.
            this.controller.sentGraphemes.value = GraphemeBuffer.splitGraphemes("");
            if (this.hasFocus()) {
                InputMethodManager manager = this.inputMethodManager;
                if (manager != null) {
                    // Makes a focused input method drop its view of the old text.
                    manager.restartInput(this);
                }
            }
        }

    }

    public final void sendTextDiff() {
        // Cleared first, so a flush during this send is not mistaken for an older deferred one.
        this.flushPending = false;
        SpannableStringBuilder buffer = this.editBuffer;
        String text = buffer.toString();
        TextFieldKeyHandler handler = this.controller;
        GraphemeBuffer sent = handler.sentGraphemes;
        List desired = GraphemeBuffer.splitGraphemes(text);

        // length of the prefix that was already sent
        int common;
        // Counts the equal graphemes at the front; sent "c", "a", "t" and desired "c", "a", "r",
        // "s" give 2.
        for (common = 0; common < sent.value.size() && common < desired.size()
                && Intrinsics.areEqual(sent.value.get(common), desired.get(common)); common++) {
        }

        ArrayList actions = new ArrayList<>();
        // Every sent grapheme after the common part is removed with one delete; in the example
        // above that is 1 delete, followed by "rs" as text.
        int deletions = sent.value.size() - common;
        for (int i = 0; i < deletions; i++) {
            actions.add(new KeyAction("delete", EmptySet.INSTANCE));
        }

        StringBuilder pendingText = new StringBuilder();
        for (String segment : (List<String>) desired.subList(common, desired.size())) {
            // Line breaks become "return" keys; flushText runs first so text typed before the
            // break is queued ahead of it.
            if (segment.equals("\n") || segment.equals("\r") || segment.equals("\r\n")) {
                GraphemeBuffer.flushText(pendingText, actions);
                actions.add(new KeyAction("return", EmptySet.INSTANCE));
                continue;
            }

            if (segment.equals("\t")) {
                GraphemeBuffer.flushText(pendingText, actions);
                actions.add(new KeyAction("tab", EmptySet.INSTANCE));
                continue;
            }

            // Ordinary graphemes gather into one run of text until the next break, tab or the end.
            pendingText.append(segment);
        }

        GraphemeBuffer.flushText(pendingText, actions);
        // The record is updated before any action goes out, so the next diff compares against this
        // text.
        sent.value = desired;

        int size = actions.size();
        for (int index = 0; index < size; index++) {
            ClientMessage action = (ClientMessage) actions.get(index);
            MessageSink listener = handler.eventSink;
            ModifierLatch latch = handler.modifierLatch;
            Collection states = latch.modifierStates.values();
            boolean anyActive = false;
            // Any modifier in a state other than OFF switches the sending below to the latched
            // path.
            for (LatchState state : (Iterable<LatchState>) states) {
                if (state != LatchState.OFF) {
                    anyActive = true;
                    break;
                }
            }

            if (!anyActive) {
                listener.send(action);
                continue;
            }

            if (action instanceof TextAction) {
                // typed characters are replayed as keys so that latched modifiers apply to them
                for (String grapheme : (List<String>) GraphemeBuffer.splitGraphemes(((TextAction) action).text)) {
                    CharMapping mapping = null;
                    // Graphemes longer than one char never map to a key and are sent as text.
                    if (grapheme.length() == 1) {
                        char charAt = grapheme.charAt(0);
                        // Lowercase letters and digits map to their key. Uppercase letters map to
                        // the lowercase key plus SHIFT. Other single characters map only if
                        // KeyNameMap.keyNames names them, and anything else stays text.
                        if ('a' <= charAt && charAt <= 'z' || '0' <= charAt && charAt <= '9') {
                            mapping = new CharMapping(String.valueOf(charAt), false);
                        } else if ('A' <= charAt && charAt <= 'Z') {
                            mapping = new CharMapping(String.valueOf(Character.toLowerCase(charAt)), true);
                        } else {
                            String name = (String) KeyNameMap.keyNames.get(charAt);
                            if (name != null) {
                                mapping = new CharMapping(name, false);
                            }
                        }
                    }

                    if (mapping != null) {
                        // Adds SHIFT for uppercase letters; "A" with Ctrl latched goes out as key
                        // "a" with Ctrl and Shift.
                        Set keyModifiers = SetsKt.plus(latch.activeModifiers(),
                                (Iterable) (mapping.shift ? SetsKt.setOf(KeyModifier.SHIFT) : EmptySet.INSTANCE));
                        listener.send(new KeyAction(mapping.key, keyModifiers));
                        // Marks that at least one typed character went out as a key, which the
                        // check after the loop reads.
                        handler.composing = true;
                    } else {
                        listener.send(new TextAction(grapheme));
                    }

                    // Called once per grapheme, whether it went out as a key or as text.
                    latch.onKeySent();
                }
            } else if (action instanceof KeyAction) {
                KeyAction keyAction = (KeyAction) action;
                // Delete, return and tab keep their own modifiers plus every latched one.
                listener.send(new KeyAction(keyAction.key, SetsKt.plus(keyAction.modifiers, (Iterable) latch.activeModifiers())));
                latch.onKeySent();
            } else {
                // Actions of any other kind go out unchanged.
                listener.send(action);
            }
        }

        if (this.hasFocus()) {
            InputMethodManager manager = this.inputMethodManager;
            if (manager != null) {
                // A focused view reports the new selection and composing span so the input method
                // stays in step.
                manager.updateSelection(this, Selection.getSelectionStart(buffer), Selection.getSelectionEnd(buffer),
                        BaseInputConnection.getComposingSpanStart(buffer), BaseInputConnection.getComposingSpanEnd(buffer));
            }
        }

        // Read and reset together, so the flag covers only this send.
        boolean composing = handler.composing;
        handler.composing = false;
        if (composing) {
            mainHandler.post(new InputRunnable(this, (byte) 3));
        }

        // Rescheduled on every send, so the idle task runs only 1500 ms after the latest one.
        mainHandler.removeCallbacks(this.idleTask);
        mainHandler.postDelayed(this.idleTask, 1500L);
    }

    public final String getText$app() {
        return this.editBuffer.toString();
    }

    @Override
    public final boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Multi-line text with auto-correct enabled.
        outAttrs.inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_CORRECT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        // Keeps the input method out of extract and fullscreen mode and adds no action button.
        outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN | EditorInfo.IME_ACTION_NONE;
        SpannableStringBuilder buffer = this.editBuffer;
        int selectionStart = Selection.getSelectionStart(buffer);
        // A negative selection means none is set, reported as 0.
        outAttrs.initialSelStart = selectionStart >= 0 ? selectionStart : 0;
        int selectionEnd = Selection.getSelectionEnd(buffer);
        outAttrs.initialSelEnd = selectionEnd >= 0 ? selectionEnd : 0;
        // setInitialSurroundingText exists only from Android 11 (API 30) on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            outAttrs.setInitialSurroundingText(buffer);
        }

        return new MacInputConnection(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Both delayed runnables are cancelled so neither runs after the view has left the window.
        this.mainHandler.removeCallbacks(this.idleTask);
        this.mainHandler.removeCallbacks(this.pendingCharTimeout);
        // A newer view that registered itself in the meantime stays registered.
        if (this.controller.editor == this) {
            this.controller.editor = null;
        }

        super.onDetachedFromWindow();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Unhandled keys, Back included, fall back to the default View handling.
        boolean handled = this.handleKeyEvent(keyCode, event, false);
        return handled ? true : super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // Consumes the up only when its down was consumed, leaving other ups to the default
        // handling.
        boolean wasPressed = this.pressedKeys.remove(keyCode);
        return wasPressed ? true : super.onKeyUp(keyCode, event);
    }
}
