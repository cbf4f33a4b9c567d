// Stand-in for androidx.compose.ui.node.LayoutModifierNodeCoordinatorKt (framework code R8 placed in an app package).
package app.layout;

public final class AlignmentLineSupport {
    /** calculateAlignmentAndPlaceChildAsNeeded: the line as the wrapped coordinator reports it. */
    public static int c(NodeCoordinator coordinator, m0.l_2 alignmentLine) {
        NodeCoordinator child = coordinator.u;
        // A null child gives MIN_VALUE; the library throws instead.
        return child == null ? Integer.MIN_VALUE : child.n0(alignmentLine);
    }
}
