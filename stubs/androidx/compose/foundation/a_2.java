// Stand-in for androidx.compose.foundation.BackgroundKt (minified name used by the code).
package androidx.compose.foundation;

public final class a_2 {
    // background(color, shape)
    public static P.o_2 a(P.o_2 modifier, long color, t.d_2 shape) {
        return modifier.d(new compose.Mod("background", color, shape));
    }
}
