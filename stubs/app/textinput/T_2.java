// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals (minified name used by the code).
package app.textinput;

public final class T_2 {
    /** LocalConfiguration, LocalContext, LocalView: provided by compose.Screen for its activity */
    public static final D.Y0_2 a = new D.Y0_2(() -> missing("LocalConfiguration"));
    public static final D.Y0_2 b = new D.Y0_2(() -> missing("LocalContext"));
    public static final D.Y0_2 f = new D.Y0_2(() -> missing("LocalView"));

    static Object missing(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
