// Stands in for Material 3's OutlinedTextField, single line: the value (or the placeholder) in an
// outlined box; a tap focuses it, and the host view's input connection then edits it: typed text
// is appended, delete removes the last character, the IME action runs onImeAction.
package unnamed;

import androidx.compose.runtime.RememberObserver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFields {
    private TextFields() {
    }

    /**
     * OutlinedTextField(value, onValueChange, modifier, textStyle, placeholder, isError,
     * keyboardOptions(imeAction: an EditorInfo.IME_ACTION_ value), keyboardActions(onImeAction),
     * singleLine) with Modifier.focusRequester(focusRequester); placeholder, focusRequester and
     * onImeAction may be null.
     */
    public static void textField(String value, Function1 onValueChange, Modifier modifier, TextStyle textStyle, Function2 placeholder,
            boolean isError, int imeAction, ValueProvider onImeAction, FocusRequester focusRequester, Composer composer, int changed) {
        composer.startReplaceGroup(0x54657874);
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.EMPTY) {
            remembered = new Field((ComposeView) composer.consume(CompositionLocals.LOCAL_VIEW));
            composer.updateRememberedValue(remembered);
        }
        Field field = (Field) remembered;
        field.value = value;
        field.onValueChange = onValueChange;
        field.imeAction = imeAction;
        field.onImeAction = onImeAction;
        if (focusRequester != null) {
            focusRequester.field = field;
        }
        Shape shape = new RoundedShape(4, 0);
        long outline = isError ? ColorValue.fromArgb(0xffb3261eL) : ColorValue.fromArgb(0xff79747eL);
        Modifier m = PaddingModifiers.paddingSymmetric(SizeModifiers.defaultMinSize(BorderModifiers.border(ClickModifiers.clickable(
                modifier != null ? modifier : IdentityModifier.INSTANCE, true, null, null, field::focus, 6), 1f, outline, shape),
                280f, 56f, 0), 16f, 16f);
        boolean empty = value.isEmpty() && placeholder != null;
        Layouts.layout(m, BoxLayout.measurePolicy(new Alignment(-1, 0), false), (Function2) (c, ch) -> {
            Composer box = (Composer) c;
            box.startReplaceGroup(empty ? 1 : 0);
            if (empty) {
                placeholder.invoke(box, 0);
            } else {
                TextLabel.text(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, box, 0, 0,
                        textStyle != null ? 0x1fffe : 0x3fffe);
            }
            box.endReplaceGroup();
            return null;
        }, composer);
        composer.endReplaceGroup();
    }

    /** One field's latest value and callbacks, as the host view's input connection reaches them. */
    static final class Field implements RememberObserver {
        final ComposeView host;
        String value;
        Function1 onValueChange;
        int imeAction;
        ValueProvider onImeAction;

        Field(ComposeView host) {
            this.host = host;
        }

        Object focus() {
            host.focusedField = this;
            host.setFocusableInTouchMode(true);
            host.requestFocus();
            return null;
        }

        void edit(String next) {
            value = next;
            onValueChange.invoke(next);
        }

        void imeAction() {
            if (onImeAction != null) {
                onImeAction.provide();
            }
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            if (host.focusedField == this) {
                host.focusedField = null;
            }
        }

        @Override
        public void onAbandoned() {
        }
    }
}
