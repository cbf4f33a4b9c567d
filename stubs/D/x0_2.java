// Stand-in for androidx.compose.runtime.RecomposeScopeImpl (minified name used by the code).
package D;

import kotlin.jvm.functions.Function2;

public final class x0_2 {
    /** The restart lambda the composable stores (updateScope). */
    public Function2 d;
}
