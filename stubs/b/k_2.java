// Stand-in for androidx.activity.ComponentActivity (minified name used by the code): the ViewModelStoreOwner
// (kept across configuration changes, cleared when finishing) and the host of a compose.Screen.
package b;

import android.app.Activity;
import android.content.res.Configuration;

import androidx.lifecycle.U_2;

public class k_2 extends Activity implements androidx.lifecycle.T_2, androidx.lifecycle.j_2 {
    /** defaultViewModelProviderFactory */
    public final kotlin.Lazy<androidx.lifecycle.Q_2> x = kotlin.LazyKt.lazy(() -> i1.a_2.a_3);
    /** What setContent shows (androidx.activity.compose.a_2.a). */
    public compose.Screen screen;
    private U_2 store;

    // defaultViewModelCreationExtras
    public g1.b_2 d() {
        g1.b_2 extras = new g1.b_2();
        extras.map.put(g1.b_2.APPLICATION, getApplication());
        return extras;
    }

    // viewModelStore
    public U_2 e() {
        if (store == null) {
            Object retained = getLastNonConfigurationInstance();
            store = retained instanceof U_2 ? (U_2) retained : new U_2();
        }
        return store;
    }

    // the back-press fallback: Activity.onBackPressed on the given activity (R8's static accessor)
    public static void runBackPressed(k_2 activity) {
        activity.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return store;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (screen != null) {
            screen.schedule();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (screen != null) {
            screen.dispose();
        }
        if (store != null && !isChangingConfigurations()) {
            store.clear();
        }
    }
}
