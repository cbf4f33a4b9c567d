// Stand-in for statics that R8 merged into one class (minified name used by the code): clip, clipToBounds,
// foundation Image, Int.sp and coerceAtMost.
package a;

public final class a_2 {
    // clip(shape)
    public static P.o_2 l(P.o_2 modifier, t.d_2 shape) {
        return modifier.d(new compose.Mod("clip", shape, null));
    }

    // clipToBounds
    public static P.o_2 m(P.o_2 modifier) {
        return modifier.d(new compose.Mod("clipToBounds", null, null));
    }

    // Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
    public static void e(b0.b_2 painter, String contentDescription, P.o_2 modifier, Object alignment, Object contentScale,
            float alpha, W.l_2 colorFilter, D.r_2 composer, int changed, int defaults) {
        // Alignment, contentScale and alpha are not recorded and nothing is painted, while
        // Compose's Image draws the painter with all three.
        compose.Node node = composer.emit("Image", modifier);
        node.description = contentDescription;
        node.value = painter.name;
        if (colorFilter != null) {
            node.contentColor = colorFilter.color;
        }
        composer.close();
    }

    // Int.sp: a TextUnit of type Sp
    public static long N(int value) {
        return 0x100000000L | Float.floatToRawIntBits(value) & 0xffffffffL;
    }

    // coerceAtMost
    public static float o(float value, float maximum) {
        return Math.min(value, maximum);
    }
}
