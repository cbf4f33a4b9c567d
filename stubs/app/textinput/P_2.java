// Stand-in for a Compose merged lambda holder (minified name used by the code).
package app.textinput;

import kotlin.jvm.functions.Function0;

public final class P_2 {
    /** Default factory of LocalChainedPlatformTextInputInterceptor: no interceptor. */
    public static final Function0 K = () -> null;
}
