// Stands in for androidx activity's ComponentActivity: its back dispatcher and activity result
// registry (a result known at once is delivered on the next main-looper turn; a permission request
// goes to requestPermissions and comes back through onRequestPermissionsResult).
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Unlike androidx's ComponentActivity, this one is no LifecycleOwner, ViewModelStoreOwner or
 * SavedStateRegistryOwner. Its registry has no intent-sender branch and sends every non-permission
 * intent to startActivityForResult.
 */
public class ComponentActivity extends Activity implements ActivityResultRegistryOwner {
    public final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(this::finishOnBack);
    public final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry() {
        @Override
        public void onLaunch(int requestCode, ActivityResultContract contract, Object input) {
            SynchronousResult known = contract.getSynchronousResult(ComponentActivity.this, input);
            if (known != null) {
                new Handler(Looper.getMainLooper()).post(new ActivityResultTask(this, requestCode, known, (byte) 1));
                return;
            }
            Intent intent = contract.createIntent(ComponentActivity.this, input);
            if (RequestPermission.ACTION.equals(intent.getAction())) {
                requestPermissions(intent.getStringArrayExtra(RequestPermission.EXTRA_PERMISSIONS), requestCode);
            } else {
                startActivityForResult(intent, requestCode);
            }
        }
    };

    @Override
    public ActivityResultRegistry getActivityResultRegistry() {
        return activityResultRegistry;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        activityResultRegistry.deliver(requestCode, RESULT_OK, new Intent().putExtra(RequestPermission.EXTRA_PERMISSIONS, permissions)
                .putExtra(RequestPermission.EXTRA_GRANT_RESULTS, grantResults));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.deliver(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    private void finishOnBack() {
        super.onBackPressed();
    }
}
