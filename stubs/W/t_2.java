// Stand-in for androidx.compose.ui.graphics.Color and its Companion (minified name used by the code).
// An sRGB colour is packed as argb << 32; 16 is Unspecified.
package W;

public final class t_2 {
    public static final long b = 0xFF000000L << 32;
    public static final long c = 0xFFFFFFFFL << 32;
    public static final long e = 0xFF0000FFL << 32;
    public static final long f = 0L;
    public static final long g = 16L;
    /** stability marker */
    public static final int h = 0;

    // copy(alpha)
    public static long b(float alpha, long color) {
        int argb = (int) (color >>> 32);
        return ((long) Math.round(alpha * 255f) << 24 | argb & 0xFFFFFFL) << 32;
    }
}
