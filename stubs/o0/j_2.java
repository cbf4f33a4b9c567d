// Stand-in for androidx.compose.ui.node.ComposeUiNode (minified name used by the code).
package o0;

public final class j_2 {
    /** Companion */
    public static final i_2 e = new i_2();
}
