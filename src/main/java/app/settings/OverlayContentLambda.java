/*
 * Content lambda that builds the landscape overlay as a column holding Header and then a row of
 * controls. Both nodes go through the same sequence: read composer.N_3 and composer.n(), resolve
 * the modifier with P.a_2.d, create or reuse the node from the shared nodeFactory, then write
 * policy, locals, key and modifier through D.d_2.Q. The row is opened before the column is closed,
 * so it nests inside the column, and the two composer.r(true) calls at the end close the row and
 * then the column.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import android.content.SharedPreferences;

import D.g0_2;
import D.s0_2;

import app.camera.PlayerViewModel;

import ui.insets.K_2;
import ui.insets.L_2;

/**
 * The landscape overlay over the picture: the header, then the compact power button, direction pad and
 * zoom controls in one row.
 */
public final class OverlayContentLambda implements Function3 {
    public final Function0 onAboutClick;
    public final SharedPreferences preferences;
    public final PlayerViewModel state;
    public final g0_2 surfaceReady;

    public OverlayContentLambda(PlayerViewModel playerViewModel, SharedPreferences sharedPreferences, Function0 onAboutClick, g0_2 surfaceReady) {
        this.state = playerViewModel;
        this.preferences = sharedPreferences;
        this.onAboutClick = onAboutClick;
        this.surfaceReady = surfaceReady;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        D.r_2 composer = (D.r_2) obj2;
        ((Number) obj3).intValue();
        // obj, the scope receiver, is passed to H1.j_2.e and is otherwise unused.
        H1.j_2.e(obj, "$this$AnimatedVisibility");
        PlayerViewModel playerViewModel = this.state;
        // The panel is the surface colour at 85 % alpha, so the picture shows through a little.
        P.o_2 columnSource = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a,
                W.t_2.b(0.85F, AppColors.surfaceColor(composer)), W.K_2.a), 16, 10);
        q.s_2 columnPolicy = q.q_2.a(new q.f_2(8), P.b_2.t, composer, 6);
        int columnKey = composer.N_3;
        s0_2 columnLocals = composer.n();
        P.o_2 columnModifier = P.a_2.d(composer, columnSource);
        o0.j_2.e.getClass();
        o0.n_2 nodeFactory = o0.i_2.b;
        // hasApplier is computed once and checked before each node; when it is false, D.d_2.E runs
        // and throw null follows, so neither node is built.
        boolean hasApplier = composer.a_3 instanceof D.e_2;
        if (!hasApplier) {
            D.d_2.E();
            throw null;
        }
        composer.U();
        if (composer.M) {
            composer.m(nodeFactory);
        } else {
            composer.d0();
        }
        D.d_2.Q(composer, o0.i_2.e, columnPolicy);
        D.d_2.Q(composer, o0.i_2.d, columnLocals);
        o0.h_2 setCompositeKey = o0.i_2.f;
        // D.n_2.i runs only when composer.M is set or H1.j_2.a finds that the stored value differs
        // from columnKey.
        if (composer.M || !H1.j_2.a(composer.J(), columnKey)) {
            D.n_2.i(columnKey, composer, columnKey, setCompositeKey);
        }
        D.d_2.Q(composer, o0.i_2.c, columnModifier);
        // Header gets 0 for its flags, unlike the controls in the row below.
        SettingsComposablesKt.Header(playerViewModel, this.onAboutClick, composer, 0);
        L_2 rowPolicy = K_2.a(new q.f_2(12), P.b_2.r, composer, 54);
        int rowKey = composer.N_3;
        s0_2 rowLocals = composer.n();
        P.o_2 rowModifier = P.a_2.d(composer, P.l_2.b);
        if (!hasApplier) {
            D.d_2.E();
            throw null;
        }
        composer.U();
        if (composer.M) {
            composer.m(nodeFactory);
        } else {
            composer.d0();
        }
        D.d_2.Q(composer, o0.i_2.e, rowPolicy);
        D.d_2.Q(composer, o0.i_2.d, rowLocals);
        if (composer.M || !H1.j_2.a(composer.J(), rowKey)) {
            D.n_2.i(rowKey, composer, rowKey, setCompositeKey);
        }
        D.d_2.Q(composer, o0.i_2.c, rowModifier);
        // 0xc00 marks compact, a literal true, as fixed; 48 does the same for the pad and the zoom.
        SettingsComposablesKt.PowerButton(playerViewModel, this.preferences, (Boolean) this.surfaceReady.getValue(), true, composer, 0xc00, 0);
        SettingsComposablesKt.DirectionPad(playerViewModel, true, composer, 48);
        SettingsComposablesKt.ZoomControls(playerViewModel, true, composer, 48);
        composer.r(true);
        composer.r(true);
        return Unit.INSTANCE;
    }
}
