// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy (minified name used by the code).
package q;

public final class s_2 extends m0.w_2 {
    s_2() {
        super("Column");
    }
}
