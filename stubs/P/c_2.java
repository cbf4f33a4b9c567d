// Stand-in for androidx.compose.ui.BiasAlignment (its minified name never appears in the code).
package P;

public final class c_2 {
    /**
     * Both biases are dropped, unlike Compose's BiasAlignment, which keeps them to place content.
     */
    c_2(float horizontalBias, float verticalBias) {
    }
}
