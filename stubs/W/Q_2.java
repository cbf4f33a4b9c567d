// Stand-in for androidx.compose.ui.graphics.SolidColor (minified name used by the code).
package W;

public final class Q_2 {
    /**
     * The colour is dropped, unlike Compose's SolidColor, which keeps it.
     */
    public Q_2(long color) {
    }
}
