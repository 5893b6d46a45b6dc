// Stands in for Compose's Composer as the compiled screens call it: a thin wrapper over the real
// androidx.compose.runtime.Composer that hands every call on to it.
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * inserting and compoundKeyHash are fields copied after state-changing calls, not live reads as
 * the runtime's getters are. The defaults, changed and remember calls leave them as they were.
 */
public final class Composer {
    public final androidx.compose.runtime.Composer real;
    /** Refreshed after each call that can change it. */
    public boolean inserting;
    public long compoundKeyHash;

    public Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
        sync();
    }

    private void sync() {
        inserting = real.getInserting();
        compoundKeyHash = real.getCompositeKeyHashCode();
    }

    public void startRestartGroup(int key) {
        real.startRestartGroup(key);
        sync();
    }

    /** The scope's block, set by the caller, is read when the runtime recomposes the scope. */
    public RestartScope endRestartGroup() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        if (scope == null) {
            return null;
        }
        RestartScope restart = new RestartScope();
        scope.updateScope((Function2<androidx.compose.runtime.Composer, Integer, Unit>) (c, changed) -> {
            restart.block.invoke(new Composer(c), changed);
            return Unit.INSTANCE;
        });
        return restart;
    }

    /**
     * Takes its arguments in the reverse order of Compose's shouldExecute(parametersChanged,
     * flags) and hands them on in the runtime's order.
     */
    public boolean shouldExecute(int force, boolean changed) {
        return real.shouldExecute(changed, force);
    }

    public void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }

    public void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    public void endReplaceGroup() {
        real.endReplaceGroup();
        sync();
    }

    /** end(true) closes a node, end(false) a replace group. */
    public void end(boolean node) {
        if (node) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    public void endNode() {
        end(true);
    }

    public void startDefaults() {
        real.startDefaults();
    }

    public void endDefaults() {
        real.endDefaults();
    }

    public boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    public boolean changed(Object value) {
        return real.changed(value);
    }

    public boolean changed(boolean value) {
        return real.changed(value);
    }

    public boolean changed(int value) {
        return real.changed(value);
    }

    public boolean changed(long value) {
        return real.changed(value);
    }

    public boolean changed(float value) {
        return real.changed(value);
    }

    public boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }

    /** The runtime's empty slot reads as {@link EmptyMarker#EMPTY}. */
    public Object rememberedValue() {
        Object value = real.rememberedValue();
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? EmptyMarker.EMPTY : value;
    }

    public void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
    }

    public Object consume(CompositionLocal local) {
        return real.consume(local);
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return real.getCurrentCompositionLocalMap();
    }

    public void startProviders(ProvidedValue[] values) {
        real.startProviders(values);
        sync();
    }

    public void endProviders() {
        real.endProviders();
        sync();
    }

    public void startNode() {
        real.startNode();
        sync();
    }

    public void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    public void createNode(NodeFactory factory) {
        real.createNode(factory);
        sync();
    }

    public void useNode() {
        real.useNode();
        sync();
    }
}
