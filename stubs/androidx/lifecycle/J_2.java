// Stand-in for androidx.lifecycle.ViewTreeViewModelStoreOwner (minified name used by the code).
package androidx.lifecycle;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public final class J_2 {
    // findViewTreeViewModelStoreOwner: the owner is the activity the view belongs to
    public static T_2 f(View view) {
        // Searches context wrappers; the library reads owner tags on view ancestors.
        for (Context context = view.getContext(); context != null;
                context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null) {
            if (context instanceof T_2) {
                return (T_2) context;
            }
        }
        return null;
    }
}
