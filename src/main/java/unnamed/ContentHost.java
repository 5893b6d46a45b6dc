package unnamed;

import java.util.Map;

public abstract class ContentHost {

    /**
     * Restartable group that fills in defaults for the optional arguments and lays the content
     * out through ContentLayout.
     */
    public static final void render(DragState state, BrushSpec modifier, k02 padding, zw0 option, LayoutSpec layoutSpec, ContentTransition transition, boolean enabled, DragBehavior behavior, ValueCodec codec, l7 insets, StyleSpec style, kv0 composer, int changed) {
        composer.Y(1860873769);
        // Adds 4 or 2 for state and 32 or 16 for modifier; the remaining parameter bits are fixed
        // by the constant.
        int dirty = changed | (composer.f(state) ? 4 : 2) | (composer.f(modifier) ? 32 : 16) | 0x365b6d80;
        ValueCodec usedCodec;
        l7 usedInsets;
        LayoutSpec usedLayoutSpec;
        DragBehavior usedBehavior;
        zw0 usedOption;
        ContentTransition usedTransition;
        k02 usedPadding;
        if (composer.P(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.U();
            int defaultsDirty;
            // Caller values are kept only when bit 0 of changed is set and composer.z() is false;
            // otherwise every default is rebuilt.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.S();
                // The mask clears bits 22–24 (0x01c00000) and leaves all others set.
                defaultsDirty = dirty & 0xfe3fffff;
                usedPadding = padding;
                usedOption = option;
                usedLayoutSpec = layoutSpec;
                usedTransition = transition;
                usedBehavior = behavior;
                usedCodec = codec;
                usedInsets = insets;
            } else {
                // Defaults: zero padding, zw0.b0, c10.e0, ValueCodec.DEFAULT, remembered insets, a
                // DirectionListener, and enabled forced to true.
                usedPadding = new k02(0.0F, 0.0F, 0.0F, 0.0F);
                usedOption = zw0.b0;
                usedLayoutSpec = c10.e0;
                int transitionFlags = dirty & 0xe | 0x30000;
                StateHolder holder = new StateHolder();
                wb0 source = Remembers.rememberSource(composer);
                Map map = xe3.a;
                DelayProvider spring = SpringFactory.spring(0.0F, 400.0F, 1.0F, 1);
                DensityHolder density = (DensityHolder) composer.j(NodeKinds.densityKey);
                NodeKind scopeKey = NodeKinds.scopeKey;
                Scope scope = (Scope) composer.j(scopeKey);
                // Bitwise | rather than ||, so every composer.f and composer.d check runs on each
                // pass and the call count stays fixed.
                boolean transitionInvalid = ((transitionFlags & 0xe ^ 6) > 4 && composer.f(state) || (transitionFlags & 6) == 4)
                        | composer.f(source) | composer.f(spring) | composer.f(holder) | composer.f(density)
                        | composer.d(scope.ordinal());
                Object rememberedTransition = composer.M();
                zw0 empty = r50.a;
                // The transition is rebuilt on first use or when state, source, spring, holder,
                // density or the scope ordinal changes.
                if (transitionInvalid || rememberedTransition == empty) {
                    DragCallback callback = new DragCallback(state, scope, (byte) 8);
                    ContentTransitionKeyboard keyboard = new ContentTransitionKeyboard(state, callback, holder);
                    rememberedTransition = new ContentTransition(keyboard, source, spring);
                    composer.g0(rememberedTransition);
                }
                usedTransition = (ContentTransition) rememberedTransition;
                defaultsDirty = dirty & 0xfe3fffff;
                int listenerFlags = dirty & 0xe | 0x1b0;
                Scope listenerScope = (Scope) composer.j(scopeKey);
                // The listener depends only on state and the scope ordinal.
                boolean listenerInvalid = ((listenerFlags & 0xe ^ 6) > 4 && composer.f(state) || (listenerFlags & 6) == 4)
                        | composer.d(listenerScope.ordinal());
                Object rememberedListener = composer.M();
                if (listenerInvalid || rememberedListener == empty) {
                    rememberedListener = new DirectionListener(state, listenerScope);
                    composer.g0(rememberedListener);
                }
                DirectionListener directionListener = (DirectionListener) rememberedListener;
                usedCodec = ValueCodec.DEFAULT;
                usedInsets = InsetsProvider.rememberInsets(composer);
                usedBehavior = directionListener;
                enabled = true;
            }
            // Closes the group opened by composer.U() before the defaults were chosen.
            composer.q();
            // ContentLayout takes modifier first and state second, so their bit groups are
            // swapped. State's 4 becomes 32 via << 3, and modifier's 32 becomes 4 via >> 3.
            ContentLayout.render(modifier, state, usedPadding, usedTransition, enabled, usedInsets, usedOption, usedBehavior, usedLayoutSpec, usedCodec, style, composer,
                    defaultsDirty << 3 & 0x70 | (defaultsDirty >> 3 & 0xe | 0x6000) | 0x36180d80, 1797510);
        } else {
            composer.S();
            usedPadding = padding;
            usedOption = option;
            usedLayoutSpec = layoutSpec;
            usedTransition = transition;
            usedBehavior = behavior;
            usedCodec = codec;
            usedInsets = insets;
        }
        nb2 restartScope = composer.t();
        if (restartScope != null) {
            // The restart captures the values actually used, so a rerun does not rebuild the
            // defaults.
            restartScope.d = new ContentRenderAction(state, modifier, usedPadding, usedOption, usedLayoutSpec, usedTransition, enabled, usedBehavior, usedCodec, usedInsets, style, changed);
        }
    }

    /**
     * One shared zero-length array, reusable wherever an empty trace is needed.
     */
    public static final StackTraceElement[] EMPTY_TRACES = new StackTraceElement[0];

}
