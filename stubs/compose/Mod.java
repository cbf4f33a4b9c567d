// Stand-in for Compose's Modifier.Element: one element of a modifier chain, kept as a kind and its values
// for the emitter to read (it measures and draws nothing).
package compose;

import java.util.List;

public class Mod implements P.o_2 {
    public final String kind;
    public final Object value;
    public final Object extra;

    public Mod(String kind, Object value, Object extra) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
    }

    /** The elements of a chain, outermost first. */
    public static void flatten(P.o_2 modifier, List<Mod> out) {
        if (modifier instanceof Mod) {
            Mod mod = (Mod) modifier;
            if (mod.kind.equals("then")) {
                flatten((P.o_2) mod.value, out);
                flatten((P.o_2) mod.extra, out);
            } else {
                out.add(mod);
            }
        }
    }
}
