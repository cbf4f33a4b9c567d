// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (minified name used by the code).
package L;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class b_2 implements Function2, Function3 {
    private final Object lambda;

    b_2(Object lambda) {
        this.lambda = lambda;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Calls straight through, with no restart group or scope tracking as in Compose.
        return ((Function2) lambda).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((Function3) lambda).invoke(scope, composer, changed);
    }
}
