// Stand-in for androidx.compose.ui.graphics.BlendModeColorFilter (minified name used by the code).
package W;

public final class l_2 {
    public final long color;

    /**
     * blendMode and filter are dropped; Compose's BlendModeColorFilter keeps both.
     */
    public l_2(long color, int blendMode, android.graphics.ColorFilter filter) {
        this.color = color;
    }
}
