// Stand-in for androidx.compose.material3.ColorScheme (minified name used by the code): the baseline light
// scheme, indexed by the colour tokens the code uses (see C.f_2).
package A;

public final class w_2 {
    /** defaultFilterChipColors, made once by FilterChip's caller */
    public Z0_2 M;
    /** 0 primary, 1 secondaryContainer, 2 onSecondaryContainer, 3 onSurfaceVariant, 9 onPrimary, 18 onSurface */
    final long[] colors = new long[19];

    /**
     * Only six tokens are set; Material3 defines every one.
     */
    w_2() {
        colors[0] = 0xFF6750A4L << 32;
        colors[1] = 0xFFE8DEF8L << 32;
        colors[2] = 0xFF1D192BL << 32;
        colors[3] = 0xFF49454FL << 32;
        colors[9] = 0xFFFFFFFFL << 32;
        colors[18] = 0xFF1C1B1FL << 32;
    }
}
