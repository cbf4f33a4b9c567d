// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver (minified name used by the code).
package v0;

public final class h_2 {
    public String contentDescription;
}
