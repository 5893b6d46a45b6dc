package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;

/** The About link row: opens the Mac app's page in the browser. */
public final class OpenLinkAction implements ValueProvider {
    public final Object scope;
    public final Context context;

    public OpenLinkAction(Object scope, Context context) {
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final Object provide() {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://companion-app.example"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}
