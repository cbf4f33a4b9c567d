// Stand-in for androidx.compose.ui.Alignment.Vertical (minified name used by the code).
package P;

public final class f_2 {
    /**
     * The bias is dropped, where Compose's BiasAlignment.Vertical keeps it to place content.
     */
    f_2(float bias) {
    }
}
