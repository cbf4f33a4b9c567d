// Stand-in for androidx.compose.foundation.layout.ColumnKt (minified name used by the code).
package q;

public final class q_2 {
    // columnMeasurePolicy
    public static s_2 a(b_2 arrangement, P.e_2 alignment, D.r_2 composer, int changed) {
        return new s_2();
    }
}
