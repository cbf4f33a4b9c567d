// Stand-in for androidx.compose.foundation.layout.Arrangement (minified name used by the code).
package q;

public final class j_2 {
    /** Start, Top */
    public static final b_2 a = new b_2(0f);
    public static final b_2 b = new b_2(0f);
}
