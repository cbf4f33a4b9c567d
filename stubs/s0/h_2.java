// Stand-in for kotlin.ResultKt (minified name used by the code).
package s0;

import kotlin.ResultKt;

public final class h_2 {
    // createFailure
    public static Object i(Throwable exception) { return new u1.h_2(exception); }

    // throwOnFailure
    public static void o(Object result) {
        if (result instanceof u1.h_2) ResultKt.throwOnFailure(ResultKt.createFailure(((u1.h_2) result).exception));
    }
}
