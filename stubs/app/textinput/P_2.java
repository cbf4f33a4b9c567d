// Stand-in for a Compose merged lambda holder (minified name used by the code).
package app.textinput;

public final class P_2 {
    /** Default factory of LocalChainedPlatformTextInputInterceptor: no interceptor. */
    public static final G1.a_2 K = () -> null;
}
