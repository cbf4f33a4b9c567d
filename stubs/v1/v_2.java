// Stand-in for androidx.compose.ui.res.PainterResources_androidKt (merged into a minified name used by the code).
package v1;

import android.content.Context;

public final class v_2 {
    // painterResource(id): loads the drawable
    public static b0.b_2 v(int id, D.r_2 composer, int changed) {
        Context context = (Context) composer.l(app.textinput.T_2.b);
        // Only the resource's entry name is passed on, whereas painterResource loads the drawable
        // itself.
        return new b0.b_2(context.getResources().getResourceEntryName(id));
    }
}
