// Stand-in for androidx.compose.ui.platform.SemanticsNodeCopy (framework code R8 placed in an app package).
package app.textinput;

import app.collection.IntKeyMap;
import app.semantics.SemanticsElement;
import app.semantics.SemanticsMap;

public final class SemanticsSnapshot {
    /** unmergedConfig of the node when copied. */
    public final SemanticsMap config;

    public SemanticsSnapshot(SemanticsElement node, IntKeyMap currentNodes) {
        // currentNodes is ignored; the library records surviving child ids.
        this.config = node.config;
    }
}
