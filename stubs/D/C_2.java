// Stand-in for androidx.compose.runtime.CompositionLocal (minified name used by the code).
package D;

public abstract class C_2 {
    private final G1.a_2 defaultFactory;
    private Object defaultValue;
    private boolean defaultMade;

    C_2(G1.a_2 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The value read where no provider is in effect, made once. */
    public synchronized Object defaultValue() {
        if (!defaultMade) {
            defaultValue = defaultFactory.a();
            defaultMade = true;
        }
        return defaultValue;
    }

    // provides
    public final V0_2 a(Object value) {
        return new V0_2(this, value);
    }
}
