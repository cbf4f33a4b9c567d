// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance (minified name used by the code).
package androidx.compose.foundation.layout;

public final class a_2 {
    public static final a_2 a = new a_2();

    // align
    public P.o_2 a(P.o_2 modifier, P.c_2 alignment) {
        return modifier.d(new compose.Mod("align", alignment, null));
    }
}
