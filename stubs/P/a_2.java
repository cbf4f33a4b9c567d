// Stand-in for androidx.compose.ui.ComposedModifierKt (minified name used by the code).
package P;

import kotlin.jvm.functions.Function3;

public final class a_2 {
    // composed { }: the factory runs when the modifier is materialized
    public static o_2 b(o_2 modifier, Function3 factory) {
        return modifier.d(new compose.Mod("composed", factory, null));
    }

    // materializeModifier
    public static o_2 d(D.r_2 composer, o_2 modifier) {
        if (!(modifier instanceof compose.Mod)) {
            return modifier;
        }
        compose.Mod mod = (compose.Mod) modifier;
        if (mod.kind.equals("then")) {
            return d(composer, (o_2) mod.value).d(d(composer, (o_2) mod.extra));
        }
        if (mod.kind.equals("composed")) {
            composer.S(1219399079);
            o_2 made = d(composer, (o_2) ((Function3) mod.value).invoke(l_2.b, composer, 0));
            composer.r(false);
            return made;
        }
        return modifier;
    }
}
