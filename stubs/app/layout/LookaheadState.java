// Stand-in for androidx.compose.ui.node.LookaheadDelegate (framework code R8 placed in an app package); compile-only.
package app.layout;

import java.util.HashMap;
import java.util.Map;

public abstract class LookaheadState {
    /** cachedAlignmentLinesMap. */
    public final Map<m0.l_2, Integer> x = new HashMap<>();
    /** position. */
    public long t;
    public NodeCoordinator.MeasureResult measureResult;

    /**
     * Drops the coordinator, which the library's delegate keeps.
     */
    public LookaheadState(NodeCoordinator coordinator) {
    }

    public NodeCoordinator.MeasureResult w0() {
        return measureResult;
    }
}
