package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The video surface's callbacks: onStart gets the Surface once it exists, onStop runs when it goes. */
public final class SurfaceState {
    public volatile Function1 onStart;
    public volatile Function0 onStop;
}
