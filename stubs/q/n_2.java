// Stand-in for androidx.compose.foundation.layout.BoxKt (minified name used by the code).
package q;

public final class n_2 {
    // maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    public static m0.w_2 e(P.c_2 alignment, boolean propagateMinConstraints) {
        return new m0.w_2("Box");
    }

    // Box(modifier) with no content
    public static void a(P.o_2 modifier, D.r_2 composer, int changed) {
        composer.emit("Box", modifier);
        composer.close();
    }
}
