// Stands in for androidx lifecycle-runtime-compose's LifecycleEventEffect: onEvent runs each time
// the lifecycle owner (LocalLifecycleOwner unless given) sends event, while in the composition.
package unnamed;

import androidx.compose.runtime.RememberObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

public final class LifecycleEffects {
    private LifecycleEffects() {
    }

    /**
     * Accepts ON_DESTROY as event in this stub, unlike lifecycle-runtime-compose, whose
     * LifecycleEventEffect throws an IllegalStateException for that event.
     */
    public static void onEvent(Lifecycle.Event event, LifecycleOwner owner, ValueProvider onEvent, Composer composer, int changed) {
        LifecycleOwner used = owner != null ? owner : (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        composer.startReplaceGroup(0x4c696665);
        Object value = composer.rememberedValue();
        if (value == EmptyMarker.EMPTY || ((Observer) value).owner != used) {
            value = new Observer(used, event);
            composer.updateRememberedValue(value);
        }
        ((Observer) value).onEvent = onEvent;
        composer.endReplaceGroup();
    }

    static final class Observer implements RememberObserver, LifecycleEventObserver {
        final LifecycleOwner owner;
        final Lifecycle.Event event;
        ValueProvider onEvent;

        Observer(LifecycleOwner owner, Lifecycle.Event event) {
            this.owner = owner;
            this.event = event;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event sent) {
            if (sent == event) {
                onEvent.provide();
            }
        }

        @Override
        public void onRemembered() {
            owner.getLifecycle().addObserver(this);
        }

        @Override
        public void onForgotten() {
            owner.getLifecycle().removeObserver(this);
        }

        @Override
        public void onAbandoned() {
        }
    }
}
