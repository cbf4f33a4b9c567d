// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (minified name used by the code).
package A1;

public abstract class j_2 implements y1.d_2 {
    public j_2(int arity, y1.d_2 completion) {
    }

    // create
    public abstract y1.d_2 e(Object value, y1.d_2 completion);

    // invokeSuspend
    public abstract Object p(Object result);
}
