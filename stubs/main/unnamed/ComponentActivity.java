// Stands in for androidx activity's ComponentActivity: its back dispatcher and activity result
// registry.
package unnamed;

import android.app.Activity;

public class ComponentActivity extends Activity {
    public final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(this::finishOnBack);

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    private void finishOnBack() {
        super.onBackPressed();
    }
}
