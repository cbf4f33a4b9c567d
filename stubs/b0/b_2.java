// Stand-in for androidx.compose.ui.graphics.painter.Painter (minified name used by the code).
package b0;

import android.graphics.drawable.Drawable;

public final class b_2 {
    public final String name;
    public final Drawable drawable;

    public b_2(String name, Drawable drawable) {
        this.name = name;
        this.drawable = drawable;
    }
}
