// Stand-in for androidx.compose.foundation.layout.WindowInsetsKt.toInsetsValues (minified name used by the code).
package ui.insets;

import android.graphics.Insets;
import android.graphics.Rect;

public final class c_2 {
    /** toInsetsValues: left, top, right, bottom. */
    public static Rect e(Insets insets) {
        return new Rect(insets.left, insets.top, insets.right, insets.bottom);
    }
}
