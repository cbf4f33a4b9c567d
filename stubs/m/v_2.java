// Stand-in for clickable's composed factory (minified name used by the code).
package m;

public final class v_2 implements G1.f_2 {
    public final boolean enabled;
    public final G1.a_2 onClick;

    public v_2(boolean enabled, String onClickLabel, v0.e_2 role, G1.a_2 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public Object i(Object modifier, Object composer, Object changed) {
        return ((P.o_2) modifier).d(new compose.Mod("clickable", onClick, enabled));
    }
}
