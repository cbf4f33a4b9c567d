// Stand-in for androidx.compose.ui.graphics.BlendModeColorFilterHelper (minified name used by the code).
package W;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

public final class m_2 {
    public static final m_2 a = new m_2();

    // BlendModeColorFilter(color, blendMode): Compose's blend modes have Android's order
    public ColorFilter a(long color, int blendMode) {
        return new BlendModeColorFilter(K_2.D(color), BlendMode.values()[blendMode]);
    }
}
