// Stand-in for androidx.compose.ui.semantics.SemanticsProperties (framework code R8 placed in an app package).
package app.semantics;

public final class SemanticsKeys {
    public static final SemanticsKey text = new SemanticsKey("Text");
}
