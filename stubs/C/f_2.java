// Stand-in for androidx.compose.material3.tokens.FilterChipTokens (minified name used by the code); colour
// tokens index A.w_2's scheme.
package C;

public final class f_2 {
    /** disabled selected container, selected container, selected label, unselected label, disabled icon,
     * selected icon, unselected icon */
    public static final int l = 18;
    public static final int n = 1;
    public static final int q = 2;
    public static final int r = 3;
    public static final int s = 18;
    public static final int t = 2;
    public static final int u = 0;
    /** disabled selected container opacity, disabled icon opacity */
    public static final float d = 0.12f;
    public static final float k = 0.38f;
}
