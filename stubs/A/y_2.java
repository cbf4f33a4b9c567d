// Stand-in for androidx.compose.material3.ColorSchemeKt (minified name used by the code).
package A;

public final class y_2 {
    /** LocalColorScheme */
    public static final D.Y0_2 a = new D.Y0_2(w_2::new);

    // fromToken
    public static long b(w_2 scheme, int token) {
        // Tokens not set in w_2 give 0, not a scheme colour.
        return scheme.colors[token];
    }
}
