// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder (minified name used by the code).
package ui.insets;

import android.graphics.Rect;

public final class T_2 {
    /** androidx.compose.foundation.layout.ValueInsets: `f` sets its value. */
    public static final class ValueInsets {
        /**
         * Both f and a ignore their arguments, so no insets value ever changes here, whereas
         * WindowInsetsHolder updates each one from the new insets.
         */
        public void f(Rect value) {
        }
    }

    /** consumes. */
    public boolean s;
    /** imeAnimationTarget. */
    public final ValueInsets q_3 = new ValueInsets();
    /** imeAnimationSource. */
    public final ValueInsets r = new ValueInsets();

    /** update(insets). */
    public static void a(T_2 holder, X0.T_2 insets) {
    }
}
