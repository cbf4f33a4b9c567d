// Stand-in for androidx.compose.ui.node.DelegatableNodeKt (minified name used by the code); compile-only.
package o0;

import app.layout.LayoutContext;
import app.layout.LayoutNodeOwners;

public final class f_2 {
    /** requireOwner. */
    public static f0_2 t(w.v_2 node) {
        return LayoutNodeOwners.a(s(node));
    }

    /** requireLayoutNode: stand-in nodes are never given a coordinator, so none is attached. */
    public static LayoutContext s(w.v_2 node) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }
}
