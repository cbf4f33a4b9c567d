// Stand-in for merged androidx.compose.ui.graphics statics (minified name used by the code).
package W;

import android.graphics.PorterDuff;

public final class K_2 {
    /** RectangleShape */
    public static final t.d_2 a = new t.d_2(0f);

    // Paint()
    public static g_2 g() {
        return new g_2();
    }

    // Color.toArgb
    public static int D(long color) {
        return (int) (color >>> 32);
    }

    // BlendMode.toPorterDuffMode: the first twelve blend modes have PorterDuff's order
    public static PorterDuff.Mode G(int blendMode) {
        // Plus, Modulate, Screen, Overlay, Darken and Lighten fall to SRC_OVER here, though
        // Compose maps them to PorterDuff modes.
        return blendMode < 12 ? PorterDuff.Mode.values()[blendMode] : PorterDuff.Mode.SRC_OVER;
    }
}
