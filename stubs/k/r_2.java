// Stand-in for androidx.compose.animation.EnterExitTransitionKt (minified name used by the code).
package k;

public final class r_2 {
    // expandVertically, fadeIn, fadeOut, shrinkVertically
    public static w_2 a() {
        return new w_2("expandVertically");
    }

    public static w_2 b() {
        return new w_2("fadeIn");
    }

    public static x_2 c() {
        return new x_2("fadeOut");
    }

    public static x_2 d() {
        return new x_2("shrinkVertically");
    }
}
