// Stand-in for androidx.compose.ui.node.NodeCoordinator (framework code R8 placed in an app package); compile-only.
package app.layout;

import kotlin.jvm.functions.Function1;

public abstract class NodeCoordinator extends m0.D_2 {
    /** androidx.compose.ui.layout.MeasureResult: j() = placeChildren. */
    public interface MeasureResult {
        void j();
    }

    public final LayoutContext s;
    public NodeCoordinator u;
    public boolean t;
    public boolean n;
    public MeasureResult measureResult;

    public NodeCoordinator(LayoutContext layoutNode) {
        this.s = layoutNode;
    }

    public abstract m0.D_2 a(long constraints);

    public abstract void I0();

    public abstract int V(int i);

    public abstract int c(int i);

    public abstract int S(int i);

    public abstract int L(int i);

    public abstract P.n_2 N0();

    public abstract LookaheadState L0();

    public abstract int n0(m0.l_2 alignmentLine);

    public abstract void Z0(W.q_2 canvas, Z.c_2 layer);

    public abstract void a1(long position, float zIndex, Z.c_2 layer);

    public abstract void g0(long position, float zIndex, Function1 layerBlock);

    public void i0(long constraints) {
    }

    /**
     * Only stores the result, whereas NodeCoordinator's measureResult setter also reacts when the
     * measured size changes.
     */
    public void d1(MeasureResult result) {
        this.measureResult = result;
    }

    public MeasureResult w0() {
        return measureResult;
    }

    public void X0() {
    }

    public void Y0() {
    }

    public void F0(W.q_2 canvas, Z.c_2 layer) {
        Z0(canvas, layer);
    }

    /** Draws nothing: the stand-in measures nothing, so there are no bounds to outline. */
    public void G0(W.q_2 canvas, W.g_2 paint) {
    }

    public void b1(long position, float zIndex, Function1 layerBlock, Z.c_2 layer) {
    }
}
