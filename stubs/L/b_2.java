// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (minified name used by the code).
package L;

public final class b_2 implements G1.e_2, G1.f_2 {
    private final Object lambda;

    b_2(Object lambda) {
        this.lambda = lambda;
    }

    @Override
    public Object j(Object composer, Object changed) {
        return ((G1.e_2) lambda).j(composer, changed);
    }

    @Override
    public Object i(Object scope, Object composer, Object changed) {
        return ((G1.f_2) lambda).i(scope, composer, changed);
    }
}
