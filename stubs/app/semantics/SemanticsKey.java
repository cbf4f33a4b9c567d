// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey (framework code R8 placed in an app package).
package app.semantics;

public final class SemanticsKey {
    /**
     * The name is dropped; the library's key keeps it.
     */
    public SemanticsKey(String name) {
    }
}
