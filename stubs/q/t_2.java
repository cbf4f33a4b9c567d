// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance (minified name used by the code).
package q;

public final class t_2 {
    public static final t_2 a = new t_2();
}
