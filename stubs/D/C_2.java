// Stand-in for androidx.compose.runtime.CompositionLocal (minified name used by the code).
package D;

import kotlin.jvm.functions.Function0;

public abstract class C_2 {
    private final Function0 defaultFactory;
    private Object defaultValue;
    private boolean defaultMade;

    C_2(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The value read where no provider is in effect, made once. */
    public synchronized Object defaultValue() {
        if (!defaultMade) {
            defaultValue = defaultFactory.invoke();
            defaultMade = true;
        }
        return defaultValue;
    }

    // provides
    public final V0_2 a(Object value) {
        return new V0_2(this, value);
    }
}
