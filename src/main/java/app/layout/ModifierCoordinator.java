/*
 * NodeCoordinator that wraps one LayoutModifier and hands work to it and to the next coordinator
 * u. a, V, c, S and L each pass this coordinator, u and their argument to a modifier method, and
 * Z0 draws u first. lookaheadState is created in the constructor when layoutContext.j is non-null,
 * or later by I0. When present, it supplies alignment lines and, while t is set, the position used
 * for placement, and both placement paths end in onPlaced.
 */
package app.layout;

import kotlin.jvm.functions.Function1;

public final class ModifierCoordinator extends NodeCoordinator {
    /**
     * Built once and shared by every instance; Z0 draws with it over u's content only when the
     * owner's getShowLayoutBounds is true.
     */
    public static final W.g_2 layoutBoundsPaint;
    public LookaheadState lookaheadState;
    public LayoutModifier modifier;
    public m0.e_2 sharedDelegate;

    static {
        W.g_2 paint = W.K_2.g();
        int h = W.t_2.h;
        paint.e(W.t_2.e);
        paint.k(1.0f);
        paint.l(1);
        layoutBoundsPaint = paint;
    }

    public ModifierCoordinator(LayoutContext layoutContext, LayoutModifier layoutModifier) {
        super(layoutContext);
        this.modifier = layoutModifier;
        // When layoutContext.j is null, no lookahead state exists yet. I0 creates one on demand
        // and never replaces an existing one.
        this.lookaheadState = layoutContext.j != null ? new ModifierLookahead(this) : null;
        if ((((P.n_2) layoutModifier).h.j & 512) != 0) {
            D.n_2.m(layoutModifier);
            throw null;
        }
        this.sharedDelegate = null;
    }

    @Override
    public final m0.D_2 a(long j) {
        i0(j);
        m0.e_2 delegate = this.sharedDelegate;
        if (delegate == null) {
            LayoutModifier layoutModifier = this.modifier;
            NodeCoordinator nodeCoordinator = this.u;
            H1.j_2.b(nodeCoordinator);
            // i0 receives j first. The modifier's result, computed from this and u, goes to d1,
            // and X0 runs before the coordinator returns itself.
            d1(layoutModifier.c(this, nodeCoordinator, j));
        } else {
            LookaheadState lookahead = delegate.h.lookaheadState;
            H1.j_2.b(lookahead);
            lookahead.w0();
            throw null;
        }
        X0();
        return this;
    }

    @Override
    public final void I0() {
        if (this.lookaheadState == null) {
            this.lookaheadState = new ModifierLookahead(this);
        }
    }

    @Override
    public final int V(int i) {
        NodeCoordinator nodeCoordinator = this.u;
        if (this.sharedDelegate != null) {
            H1.j_2.b(nodeCoordinator);
            throw null;
        }
        LayoutModifier layoutModifier = this.modifier;
        H1.j_2.b(nodeCoordinator);
        return layoutModifier.o0(this, nodeCoordinator, i);
    }

    @Override
    public final P.n_2 N0() {
        // modifier must also be a P.n_2; both this method and the constructor cast it and read its
        // node h.
        return ((P.n_2) this.modifier).h;
    }

    @Override
    public final LookaheadState L0() {
        return this.lookaheadState;
    }

    @Override
    public final int c(int i) {
        NodeCoordinator nodeCoordinator = this.u;
        if (this.sharedDelegate != null) {
            H1.j_2.b(nodeCoordinator);
            throw null;
        }
        LayoutModifier layoutModifier = this.modifier;
        H1.j_2.b(nodeCoordinator);
        return layoutModifier.q0(this, nodeCoordinator, i);
    }

    @Override
    public final int n0(m0.l_2 alignmentLine) {
        LookaheadState lookahead = this.lookaheadState;
        if (lookahead == null) {
            return AlignmentLineSupport.c(this, alignmentLine);
        }
        // With a lookahead state, the value comes only from its x map, and a line absent there
        // yields Integer.MIN_VALUE instead of falling back to AlignmentLineSupport.
        Integer num = (Integer) lookahead.x.get(alignmentLine);
        return num != null ? num.intValue() : Integer.MIN_VALUE;
    }

    @Override
    public final int S(int i) {
        NodeCoordinator nodeCoordinator = this.u;
        if (this.sharedDelegate != null) {
            H1.j_2.b(nodeCoordinator);
            throw null;
        }
        LayoutModifier layoutModifier = this.modifier;
        H1.j_2.b(nodeCoordinator);
        return layoutModifier.w(this, nodeCoordinator, i);
    }

    @Override
    public final void Z0(W.q_2 canvas, Z.c_2 layer) {
        NodeCoordinator nodeCoordinator = this.u;
        H1.j_2.b(nodeCoordinator);
        nodeCoordinator.F0(canvas, layer);
        if (((p0.v_2) LayoutNodeOwners.a(s)).getShowLayoutBounds()) {
            G0(canvas, layoutBoundsPaint);
        }
    }

    @Override
    public final void a1(long j, float f, Z.c_2 layer) {
        // When t is set, the j argument is ignored and the lookahead's t is used instead. a1
        // passes a null layer block, while g0 passes a null layer.
        if (t) {
            LookaheadState lookahead = L0();
            H1.j_2.b(lookahead);
            b1(lookahead.t, f, null, layer);
        } else {
            b1(j, f, null, layer);
        }
        onPlaced();
    }

    @Override
    public final void g0(long j, float f, Function1 layerBlock) {
        if (t) {
            LookaheadState lookahead = L0();
            H1.j_2.b(lookahead);
            j = lookahead.t;
        }
        b1(j, f, layerBlock, null);
        onPlaced();
    }

    public final void onPlaced() {
        // Once n is set, Y0, w0().j() and the reset of u.t are all skipped.
        if (n) {
            return;
        }
        Y0();
        if (this.sharedDelegate != null) {
            H1.j_2.b(this.lookaheadState);
            throw null;
        }
        w0().j();
        NodeCoordinator nodeCoordinator = this.u;
        H1.j_2.b(nodeCoordinator);
        nodeCoordinator.t = false;
    }

    @Override
    public final int L(int i) {
        NodeCoordinator nodeCoordinator = this.u;
        if (this.sharedDelegate != null) {
            H1.j_2.b(nodeCoordinator);
            throw null;
        }
        LayoutModifier layoutModifier = this.modifier;
        H1.j_2.b(nodeCoordinator);
        return layoutModifier.o(this, nodeCoordinator, i);
    }

    public final void setModifier(LayoutModifier layoutModifier) {
        // If j_2.a matches the new modifier to the current one, sharedDelegate is kept. Otherwise
        // bit 512 of the node's j decides: j = 513 keeps an existing delegate or creates an m0.e_2
        // for this, and j = 256 sets it to null. modifier is reassigned either way.
        if (!H1.j_2.a(layoutModifier, this.modifier)) {
            m0.e_2 delegate;
            if ((((P.n_2) layoutModifier).h.j & 512) != 0) {
                D.n_2.k(layoutModifier);
                delegate = this.sharedDelegate;
                if (delegate != null) {
                    D.n_2.k(layoutModifier);
                } else {
                    D.n_2.k(layoutModifier);
                    delegate = new m0.e_2(this);
                }
            } else {
                delegate = null;
            }
            this.sharedDelegate = delegate;
        }
        this.modifier = layoutModifier;
    }
}
