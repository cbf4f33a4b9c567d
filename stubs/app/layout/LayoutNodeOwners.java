// Stand-in for androidx.compose.ui.node.LayoutNodeKt (framework code R8 placed in an app package).
package app.layout;

public final class LayoutNodeOwners {
    /** requireOwner. */
    public static o0.f0_2 a(LayoutContext layoutNode) {
        o0.f0_2 owner = layoutNode.owner;
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
