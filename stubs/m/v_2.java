// Stand-in for clickable's composed factory (minified name used by the code).
package m;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class v_2 implements Function3 {
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * onClickLabel and role are ignored here, whereas clickable puts both into the node's click
     * semantics.
     */
    public v_2(boolean enabled, String onClickLabel, v0.e_2 role, Function0 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return ((P.o_2) modifier).d(new compose.Mod("clickable", onClick, enabled));
    }
}
