// Stand-in for androidx.compose.ui.node.LayoutNode (framework code R8 placed in an app package); compile-only.
package app.layout;

public class LayoutContext {
    /** lookaheadRoot. */
    public LayoutContext j;
    /** compositionLocalMap. */
    public Object B;
    public o0.f0_2 owner;
}
