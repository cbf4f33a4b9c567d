// Stand-in for androidx.core.view.WindowInsetsCompat (minified name used by the code).
package X0;

import android.view.WindowInsets;

public final class T_2 {
    /** CONSUMED. */
    public static final T_2 b = new T_2(WindowInsets.CONSUMED);
    /** mImpl. */
    public final Q_2 a;

    public T_2(WindowInsets insets) {
        this.a = new Q_2(insets);
    }
}
