// Stand-in for androidx.compose.animation.core.AnimateAsStateKt (minified name used by the code): the state
// holds the target at once (nothing is drawn, so there are no frames to animate).
package l;

public final class h_2 {
    // animateFloatAsState(target, animationSpec, label)
    public static D.X0_2 a(float target, Object animationSpec, String label, D.r_2 composer, int changed, int defaults) {
        return D.d_2.J(target, D.a0_2.m);
    }
}
