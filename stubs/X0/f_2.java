// Stand-in for androidx.core.view.OnApplyWindowInsetsListener (minified name used by the code).
package X0;

import android.view.View;

public interface f_2 {
    T_2 a(View view, T_2 insets);
}
