// Stands in for androidx activity's ComponentActivity: its back dispatcher and activity result
// registry.
package unnamed;

import android.app.Activity;

public class ComponentActivity extends Activity implements ActivityResultRegistryOwner {
    public final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(this::finishOnBack);

    public final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry(this);

    @Override
    public ActivityResultRegistry getActivityResultRegistry() {
        return activityResultRegistry;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        activityResultRegistry.dispatch(requestCode, grantResults);
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    private void finishOnBack() {
        super.onBackPressed();
    }
}
