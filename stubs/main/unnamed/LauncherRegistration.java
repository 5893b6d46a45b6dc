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
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.onResult = onResult;
    }

    @Override
    public Object invoke(Object scope) {
        holder.registry = registry;
        holder.code = registry.register(key, contract, result -> ((Function1) onResult.getValue()).invoke(result));
        return (DisposableEffectResult) () -> {
            registry.unregister(holder.code);
            holder.registry = null;
        };
    }
}
