package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A row's dropdown menu content: the row's menu, given the action that closes the menu. */
public final class MenuLambdas implements Function3 {
    public final Function3 menu;
    public final MutableState menuOpen;
    public final byte kind;

    public MenuLambdas(Function3 menu, MutableState menuOpen, byte kind) {
        this.menu = menu;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        menu.invoke(new StateAction(menuOpen, (byte) 9), composer, 0);
        return Unit.INSTANCE;
    }
}
