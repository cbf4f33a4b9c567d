// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (minified name used by the code).
package A1;

public abstract class j_2 implements y1.d_2 {
    public final int arity;
    public final y1.d_2 completion;

    public j_2(int arity, y1.d_2 completion) {
        this.arity = arity;
        this.completion = completion;
    }

    // create
    public y1.d_2 e(Object value, y1.d_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    // invokeSuspend
    public abstract Object p(Object result);
}
