// Stand-in for androidx.compose.material3.Shapes (minified name used by the code).
package A;

/**
 * Only extraLarge exists; Material3's Shapes has four more sizes.
 */
public final class e1_2 {
    /** extraLarge */
    public final t.d_2 e = new t.d_2(28f);
}
