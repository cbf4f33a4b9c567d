// Stand-in for androidx.compose.material3.SurfaceKt (minified name used by the code).
package A;

import kotlin.jvm.functions.Function2;

public final class r1 {
    // Surface(modifier, shape, color, contentColor, tonalElevation, content); defaults bit 3 = contentColor
    public static void a(P.o_2 modifier, t.d_2 shape, long color, long contentColor, float tonalElevation, Function2 content,
            D.r_2 composer, int changed, int defaults) {
        compose.Node node = composer.emit("Surface", modifier);
        node.color = color;
        // Picked by brightness, where Material3's contentColorFor takes the scheme's matching
        // on-colour.
        node.contentColor = (defaults & 8) != 0 ? contentFor(color) : contentColor;
        content.invoke(composer, 0);
        composer.close();
    }

    /** contentColorFor: black on light colours, white on dark ones */
    static long contentFor(long color) {
        int argb = (int) (color >>> 32);
        double luminance = 0.299 * (argb >> 16 & 255) + 0.587 * (argb >> 8 & 255) + 0.114 * (argb & 255);
        return luminance > 127.5 ? W.t_2.b : W.t_2.c;
    }
}
