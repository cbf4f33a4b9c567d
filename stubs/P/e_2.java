// Stand-in for androidx.compose.ui.Alignment.Horizontal (minified name used by the code).
package P;

public final class e_2 {
    /**
     * The bias is dropped, where Compose's BiasAlignment.Horizontal keeps it to place content.
     */
    e_2(float bias) {
    }
}
