// Stand-in for androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds (framework code R8 placed in an app package).
package app.textinput;

public final class SemanticsNodeEntry {
    public app.semantics.SemanticsElement node;
}
