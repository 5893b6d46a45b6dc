<<<<<<< HEAD
// Stands in for rememberLauncherForActivityResult's DisposableEffect body: registers the contract
// under key with a callback that calls the latest onResult, and unregisters on dispose.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

public final class LauncherRegistration implements Function1 {
    private final ActivityResultLauncherHolder holder;
    private final ActivityResultRegistry registry;
    private final String key;
    private final RequestPermission contract;
    private final State onResult;

    public LauncherRegistration(ActivityResultLauncherHolder holder, ActivityResultRegistry registry, String key, RequestPermission contract,
            State onResult) {
=======
// Stands in for rememberLauncherForActivityResult's DisposableEffect: registers the key with the
// contract and the latest onResult, and unregisters when the effect leaves.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

public final class LauncherRegistration implements Function1<DisposableEffectScope, DisposableEffectResult> {
    private final ActivityResultLauncherHolder holder;
    private final ActivityResultRegistry registry;
    private final String key;
    private final ActivityResultContract contract;
    private final State onResult;

    public LauncherRegistration(ActivityResultLauncherHolder holder, ActivityResultRegistry registry, String key,
            ActivityResultContract contract, State onResult) {
>>>>>>> ui
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.onResult = onResult;
    }

    @Override
<<<<<<< HEAD
    public Object invoke(Object scope) {
        holder.registry = registry;
        holder.code = registry.register(key, contract, result -> ((Function1) onResult.getValue()).invoke(result));
        return (DisposableEffectResult) () -> {
            registry.unregister(holder.code);
            holder.registry = null;
        };
=======
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        holder.launcher = registry.register(key, contract, onResult);
        return holder::unregister;
>>>>>>> ui
    }
}
