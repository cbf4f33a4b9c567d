// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy (minified name used by the code).
package ui.insets;

public final class L_2 extends m0.w_2 {
    L_2() {
        super("Row");
    }
}
