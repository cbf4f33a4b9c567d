// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt (minified name used by the code).
package app.textinput;

public final class n0_2 {
    /** LocalClipboardManager */
    public static final D.Y0_2 d = new D.Y0_2(() -> T_2.missing("LocalClipboardManager"));
}
