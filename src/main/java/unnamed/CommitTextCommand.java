package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class CommitTextCommand implements qk0 {
    public final yd text;
    public final int cursorPosition;

    public CommitTextCommand(yd text, int i) {
        this.text = text;
        this.cursorPosition = i;
    }

    public CommitTextCommand(String str, int i) {
        this(new yd(str), i);
    }

    @Override
    public final void a(rk0 buffer) {
        int newCursor;
        if (buffer.d != -1) {
            int composingStart = buffer.d;
            int composingEnd = buffer.e;
            String text = this.text.U;
            buffer.d(composingStart, composingEnd, text); // replace composing text
        } else {
            int cursorStart = buffer.b;
            int cursorEnd = buffer.c;
            String text = this.text.U;
            buffer.d(cursorStart, cursorEnd, text); // replace selection
        }
        int composingPos = -1;
        if (buffer.b == buffer.c) {
            composingPos = buffer.c;
        }
        if (this.cursorPosition > 0) {
            newCursor = (composingPos + this.cursorPosition) - 1;
        } else {
            newCursor = composingPos + this.cursorPosition - this.text.U.length();
        }
        int d = RangesKt.coerceIn(newCursor, 0, buffer.a.b());
        buffer.f(d, d);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommitTextCommand)) return false;
        CommitTextCommand command = (CommitTextCommand)other;
        if (!Intrinsics.areEqual(this.text.U, command.text.U)) return false;
        return this.cursorPosition == command.cursorPosition;
    }

    @Override
    public final int hashCode() {
        return this.text.U.hashCode() * 31 + this.cursorPosition;
    }

    @Override
    public final String toString() {
        String text = this.text.U;
        int cursor = this.cursorPosition;
        return "CommitTextCommand(text='" + text + "', newCursorPosition=" + cursor + ")";
    }
}
