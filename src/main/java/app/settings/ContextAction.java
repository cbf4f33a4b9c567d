/*
 * Function0 that launches the system's app-details screen for its own package through the captured
 * Context.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The info button: opens the system's details page of this app.
 */
public final class ContextAction implements Function0 {
    public final int caseId;
    public final Context context;

    public ContextAction(int i, Context context) {
        this.caseId = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        try {
            // Uri.fromParts gives package:com.example.app for a package named com.example.app.
            this.context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", this.context.getPackageName(), null)));
        } catch (Throwable th) {
            s0.h_2.i(th);
        }
        return Unit.INSTANCE;
    }
}
