// Stand-in for androidx.compose.ui.res.StringResources_androidKt (minified name used by the code).
package r;

import android.content.Context;

public final class k_2 {
    // stringResource(id)
    public static String C(int id, D.r_2 composer) {
        return ((Context) composer.l(app.textinput.T_2.b)).getResources().getString(id);
    }
}
