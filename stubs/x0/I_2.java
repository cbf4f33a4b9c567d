// Stand-in for androidx.compose.ui.text.TextStyle (minified name used by the code).
package x0;

public final class I_2 {
    public I_2(float fontSizeSp) {
    }
}
