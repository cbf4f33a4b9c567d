// Stand-in for androidx.compose.ui.semantics.SemanticsNode (framework code R8 placed in an app package).
package app.semantics;

public final class SemanticsElement {
    public int id;
    public SemanticsMap config;
}
