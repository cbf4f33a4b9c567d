package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The info button: opens the system's details page of this app.
 */
public final class ContextAction implements G1.a_2 {
    public final int caseId;
    public final Context context;

    public ContextAction(int i, Context context) {
        this.caseId = i;
        this.context = context;
    }

    @Override
    public final Object a() {
        try {
            this.context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", this.context.getPackageName(), null)));
        } catch (Throwable th) {
            s0.h_2.i(th);
        }
        return u1.l_2.a;
    }
}
