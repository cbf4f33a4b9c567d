// Stand-in for the merged androidx.compose.runtime top-level functions (minified name used by the code).
package D;

import kotlin.jvm.functions.Function2;

public final class d_2 {
    // invalidApplier
    public static void E() {
        throw new IllegalStateException("Invalid applier");
    }

    // Updater.set: hands the value to the current node through the setter
    public static void Q(r_2 composer, o0.h_2 setter, Object value) {
        // The setter always runs here, while Compose runs it only when the value differs from the
        // one it remembered.
        setter.invoke(composer.current(), value);
    }

    // mutableStateOf
    public static <T> g0_2<T> J(T value, a0_2 policy) {
        // The policy is ignored here, and g0_2 always compares with equals.
        return new g0_2<>(value);
    }

    // LaunchedEffect(key1, block): a new launch, and the old one cancelled, when key1 changes
    public static void d(r_2 composer, Function2 block, Object key1) {
        composer.S(1036442245);
        boolean changed = composer.g(key1);
        Object effect = composer.J();
        if (changed || effect == m_2.a) {
            composer.a0(new compose.Screen.Effect(block));
        }
        composer.r(false);
    }

    // CompositionLocalProvider(value, content)
    public static void a(V0_2 provided, Function2 content, r_2 composer, int changed) {
        L.e_2 outer = composer.locals;
        composer.locals = outer.with(provided.local, provided.value);
        composer.S(-1350970552);
        try {
            content.invoke(composer, changed >> 3 & 14);
        } finally {
            composer.r(false);
            composer.locals = outer;
        }
    }

    // CompositionLocalMap.get
    public static Object K(L.e_2 map, Y0_2 local) {
        return map.read(local);
    }
}
