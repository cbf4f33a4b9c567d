// Stand-in for androidx.compose.ui.node.ApproachMeasureScopeImpl (minified name used by the code).
package m0;

public final class e_2 {
    public final app.layout.ModifierCoordinator h;

    public e_2(app.layout.ModifierCoordinator coordinator) {
        this.h = coordinator;
    }
}
