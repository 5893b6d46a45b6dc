// Stands in for androidx activity's ActivityResultRegistry: keys registered with a contract and a
// callback get request codes; a launch goes to onLaunch, and the result comes back through
// deliver() to the callback (or is kept until one registers).
package unnamed;

import android.content.Intent;
import androidx.compose.runtime.State;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public abstract class ActivityResultRegistry {
    /** request code → key; key → callback and contract; keys launched and waiting; outputs that came without a callback;
     *  results not yet parsed (none here: deliver parses at once). */
    public final Map<Integer, String> keys = new HashMap<>();
    final Map<String, Integer> codes = new HashMap<>();
    public final Map<String, CallbackAndContract> entries = new HashMap<>();
    public final ArrayList<String> active = new ArrayList<>();
    public final Map<String, Object> results = new HashMap<>();
    public final Map<String, Object> pending = new HashMap<>();
    private final Random random = new Random();

    public abstract void onLaunch(int requestCode, ActivityResultContract contract, Object input);

    /** The callback is a State holding the latest Function1 to call with the output. */
    public ActivityResultLauncher register(String key, ActivityResultContract contract, State callback) {
        Integer code = codes.get(key);
        if (code == null) {
            do {
                code = random.nextInt(0x7fff0000) + 0x10000;
            } while (keys.containsKey(code));
            keys.put(code, key);
            codes.put(key, code);
        }
        entries.put(key, new CallbackAndContract(new ActivityResultCallback(callback), contract));
        if (results.containsKey(key)) {
            Object value = results.remove(key);
            ((kotlin.jvm.functions.Function1) callback.getValue()).invoke(value);
        }
        int requestCode = code;
        return new ActivityResultLauncher() {
            @Override
            public void launch(Object input) {
                active.add(key);
                onLaunch(requestCode, contract, input);
            }

            @Override
            public void unregister() {
                ActivityResultRegistry.this.unregister(key);
            }
        };
    }

    public void unregister(String key) {
        active.remove(key);
        Integer code = codes.remove(key);
        if (code != null) {
            keys.remove(code);
        }
        entries.remove(key);
    }

    /** dispatchResult: the output parsed by the key's contract goes to its callback. */
    public boolean deliver(int requestCode, int resultCode, Intent data) {
        String key = keys.get(requestCode);
        CallbackAndContract pair = key != null ? entries.get(key) : null;
        return pair != null && deliverValue(requestCode, pair.contract.parseResult(resultCode, data));
    }

    /** dispatchResult with an output already made (a synchronous result). */
    public boolean deliverValue(int requestCode, Object output) {
        if (!keys.containsKey(requestCode)) {
            return false;
        }
        new ActivityResultTask(this, requestCode, new SynchronousResult(output), (byte) 1).run();
        return true;
    }
}
