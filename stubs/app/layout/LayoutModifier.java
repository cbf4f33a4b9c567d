// Stand-in for androidx.compose.ui.node.LayoutModifierNode (framework code R8 placed in an app package).
package app.layout;

public interface LayoutModifier {
    NodeCoordinator.MeasureResult c(NodeCoordinator scope, NodeCoordinator measurable, long constraints);

    int o0(NodeCoordinator scope, NodeCoordinator measurable, int i);

    int q0(NodeCoordinator scope, NodeCoordinator measurable, int i);

    int w(NodeCoordinator scope, NodeCoordinator measurable, int i);

    int o(NodeCoordinator scope, NodeCoordinator measurable, int i);
}
