// Stand-in for R8 outline helpers of the Compose runtime (minified name used by the code).
package D;

public final class n_2 {
    // updateRememberedValue(hash); apply(hash, SetCompositeKeyHash)
    public static void i(int hash, r_2 composer, int value, o0.h_2 setter) {
        composer.a0(hash);
        setter.invoke(composer.current(), value);
    }

    // cast check that passes
    public static void k(Object value) {
    }

    // cast check that fails (the caller throws right after)
    public static void m(Object value) {
        throw new ClassCastException(value.getClass().getName() + " is not an ApproachLayoutModifierNode");
    }
}
