// Stand-in for androidx.compose.foundation.layout.PaddingKt (minified name used by the code).
package androidx.compose.foundation.layout;

public final class b_2 {
    // padding(horizontal, vertical)
    public static P.o_2 f(P.o_2 modifier, float horizontal, float vertical) {
        return modifier.d(new compose.Mod("padding", new float[]{horizontal, vertical, horizontal, vertical}, null));
    }

    // padding$default(horizontal, vertical): bit 0 defaults horizontal, bit 1 vertical
    public static P.o_2 g(P.o_2 modifier, float horizontal, float vertical, int defaults) {
        return f(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    // padding$default(start, top, end, bottom): bits 0-3 default each to 0
    public static P.o_2 h(P.o_2 modifier, float start, float top, float end, float bottom, int defaults) {
        float[] values = {start, top, end, bottom};
        for (int i = 0; i < 4; i++) {
            if ((defaults & 1 << i) != 0) {
                values[i] = 0f;
            }
        }
        return modifier.d(new compose.Mod("padding", values, null));
    }
}
