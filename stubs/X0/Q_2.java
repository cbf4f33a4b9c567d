// Stand-in for androidx.core.view.WindowInsetsCompat.Impl (minified name used by the code).
package X0;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class Q_2 {
    public final WindowInsets insets;

    public Q_2(WindowInsets insets) {
        this.insets = insets;
    }

    /** getInsets: the compat type masks (8 = ime) equal the platform ones. */
    public Insets f(int typeMask) {
        return insets.getInsets(typeMask);
    }
}
