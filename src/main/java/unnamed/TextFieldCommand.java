package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * One callback for several commands, picked by id. 0 reports whether the field is editable, 1
 * selects all text, and any other id calls the listener if one is set.
 */
public final class TextFieldCommand implements Function0 {
    public final byte id;
    public final TextFieldState state;

    public TextFieldCommand(TextFieldState state, byte id) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte id = this.id;
        Unit unit = Unit.INSTANCE;
        TextFieldState state = this.state;

        switch (id) {
        case 0:
            return !state.readOnly;
        case 1: {
            // select all
            Measurer measureResult = TextFieldState.createValue(state.currentValue().annotatedText,
                    RangeUtils.pack(0, state.currentValue().annotatedText.text.length()));
            state.history.record(measureResult);
            long selection = measureResult.selection;
            state.lastSelection = new TextRange(selection);
            state.pendingValue = Measurer.copy(state.pendingValue, null, selection, 5);
            state.notifyChanged(true);
            return unit;
        }
        default: {
            Function0 listener = state.listener;
            if (listener != null) {
                listener.invoke();
            }

            return unit;
        }
        }
    }
}
