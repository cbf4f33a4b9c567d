// Stand-in for androidx.compose.foundation.layout.SpacerKt (minified name used by the code).
package q;

public final class c_2 {
    // Spacer(modifier)
    public static void a(D.r_2 composer, P.o_2 modifier) {
        composer.emit("Spacer", modifier);
        composer.close();
    }
}
