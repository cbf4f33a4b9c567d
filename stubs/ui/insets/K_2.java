// Stand-in for androidx.compose.foundation.layout.RowKt (minified name used by the code).
package ui.insets;

public final class K_2 {
    // rowMeasurePolicy
    public static L_2 a(q.b_2 arrangement, P.f_2 alignment, D.r_2 composer, int changed) {
        return new L_2();
    }
}
