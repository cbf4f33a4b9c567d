// Stand-in for androidx.compose.runtime.RecomposeScopeImpl (minified name used by the code).
package D;

public final class x0_2 {
    /** The restart lambda the composable stores (updateScope). */
    public G1.e_2 d;
}
