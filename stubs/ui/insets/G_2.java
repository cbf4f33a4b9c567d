// Stand-in for androidx.compose.foundation.layout.PaddingValues (minified name used by the code).
package ui.insets;

public final class G_2 {
    public final float horizontal;
    public final float vertical;

    public G_2(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
