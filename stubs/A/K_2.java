// Stand-in for androidx.compose.material3.FilterChipDefaults (minified name used by the code).
package A;

public final class K_2 {
    /** Height in dp */
    public static final float a = 32f;
}
