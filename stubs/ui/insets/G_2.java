// Stand-in for androidx.compose.foundation.layout.PaddingValues (minified name used by the code).
package ui.insets;

public final class G_2 {
    public G_2(float horizontal, float vertical) {
    }
}
