// Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal (minified name used by the code).
package D;

import kotlin.jvm.functions.Function0;

public final class Y0_2 extends C_2 {
    public Y0_2(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
