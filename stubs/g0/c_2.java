// Stand-in for merged foundation scroll helpers (minified name used by the code).
package g0;

public final class c_2 {
    // rememberScrollState
    public static Object L(D.r_2 composer) {
        composer.S(-1464256199);
        Object state = composer.J();
        if (state == D.m_2.a) {
            state = D.d_2.J(0, D.a0_2.m);
            composer.a0(state);
        }
        composer.r(false);
        return state;
    }

    // verticalScroll
    public static P.o_2 U(P.o_2 modifier, Object scrollState) {
        return modifier.d(new compose.Mod("verticalScroll", scrollState, null));
    }
}
