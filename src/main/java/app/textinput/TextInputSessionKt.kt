package app.textinput

public val defaultState = D.Y0_2(app.textinput.P_2.K)

/**
 * Checks that the node is attached, then hands [session] to the node's owner.
 * Never returns normally.
 */
internal suspend fun w.v_2.establishTextInputSession(session: w.e_2): Nothing {
    // require throws when the node is unattached.
    require((this as P.n_2).h.t) { "establishTextInputSession called from an unattached node" }
    val owner = o0.f_2.t(this)
    val locals = o0.f_2.s(this).B as L.e_2
    D.n_2.k(D.d_2.K(locals, defaultState))
    // startInput returns Nothing, so this never returns normally.
    startInput(owner, session)
}

suspend fun startInput(owner: o0.f0_2, session: w.e_2): Nothing {
    (owner as p0.v_2).J(session)
}
