// Stand-in for androidx.compose.runtime.PersistentCompositionLocalHashMap (minified name used by the code).
package L;

import java.util.HashMap;

public final class e_2 extends D.s0_2 {
    private final HashMap<D.C_2, Object> values;

    public e_2() {
        values = new HashMap<>();
    }

    private e_2(HashMap<D.C_2, Object> values) {
        this.values = values;
    }

    public Object read(D.C_2 local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }

    /** A copy of this map with the value provided for local. */
    public e_2 with(D.C_2 local, Object value) {
        HashMap<D.C_2, Object> copy = new HashMap<>(values);
        copy.put(local, value);
        return new e_2(copy);
    }
}
