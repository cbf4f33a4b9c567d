// Stand-in for androidx.compose.foundation.layout.RowScopeInstance (minified name used by the code).
package ui.insets;

public final class M_2 {
    public static final M_2 b = new M_2();

    // weight(1f)
    public static P.o_2 a() {
        return new androidx.compose.foundation.layout.LayoutWeightElement(1f, true);
    }
}
