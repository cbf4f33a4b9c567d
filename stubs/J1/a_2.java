// Stand-in for androidx.compose.ui.draw.AlphaKt (minified name used by the code).
package J1;

public final class a_2 {
    // alpha
    public static P.o_2 l(P.o_2 modifier, float alpha) {
        // A mod is added even for alpha 1, where Compose returns the modifier unchanged.
        return modifier.d(new compose.Mod("alpha", alpha, null));
    }
}
