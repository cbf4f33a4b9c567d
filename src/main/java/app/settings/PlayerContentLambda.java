/*
 * Supplies two composable bodies chosen by caseId, both reading the shared PlayerViewModel. Case 2
 * emits a full-width column by hand: it takes the measure policy, locals and modifier, then
 * creates or reuses the node and writes them into it. It then adds an address field and a masked
 * password field, whose change callbacks are cached CameraCallback instances, and closes with
 * ScanList. The default case draws the button label, connect or disconnect depending on isPlaying,
 * unless the changed bits allow skipping.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import br.yoofree.app.R;

import A.z1_2;

import D.a0_2;
import D.s0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.material3.OutlinedTextFieldKt;

import app.camera.CameraCallback;
import app.camera.PlayerViewModel;
import app.camera.ScanListKt;
import app.camera.SurfaceContentLambda;

/**
 * caseId 2: the connection form shown while not playing (address and password fields, then the scan
 * button and the cameras found); any other: the power button's label.
 */
public final class PlayerContentLambda implements Function3 {
    public final int caseId;
    public final PlayerViewModel state;

    public PlayerContentLambda(int i, PlayerViewModel playerViewModel) {
        this.caseId = i;
        this.state = playerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        D.r_2 composer = (D.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        PlayerViewModel playerViewModel = this.state;
        switch (this.caseId) {
            case 2:
                H1.j_2.e(obj, "$this$AnimatedVisibility");
                FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                // The policy, current locals and modifier are all taken before the node starts, so
                // they can be written into it by the Q calls below.
                q.s_2 columnPolicy = q.q_2.a(new q.f_2(8), P.b_2.t, composer, 6);
                int columnKey = composer.N_3;
                s0_2 columnLocals = composer.n();
                P.o_2 columnModifier = P.a_2.d(composer, fillWidth);
                o0.j_2.e.getClass();
                o0.n_2 nodeFactory = o0.i_2.b;
                // Emitting needs the composer's a_3 to be a D.e_2; otherwise D.d_2.E() runs and
                // throw null ends the call with an exception.
                if (!(composer.a_3 instanceof D.e_2)) {
                    D.d_2.E();
                    throw null;
                }
                composer.U();
                // composer.M chooses between building a new node from nodeFactory and reusing the
                // existing one through d0; the policy, locals and modifier are written in both
                // cases.
                if (composer.M) {
                    composer.m(nodeFactory);
                } else {
                    composer.d0();
                }
                D.d_2.Q(composer, o0.i_2.e, columnPolicy);
                D.d_2.Q(composer, o0.i_2.d, columnLocals);
                o0.h_2 setCompositeKey = o0.i_2.f;
                // The composite key is written only while inserting or when the stored value
                // differs from columnKey, which avoids rewriting it on every recomposition.
                if (composer.M || !H1.j_2.a(composer.J(), columnKey)) {
                    D.n_2.i(columnKey, composer, columnKey, setCompositeKey);
                }
                D.d_2.Q(composer, o0.i_2.c, columnModifier);
                String host = playerViewModel.getUrl();
                // The groups opened here and at the password field use different fixed keys, and
                // each is closed by r(false) once its callback has been read.
                composer.S(1306846010);
                boolean hostChanged = composer.i(playerViewModel);
                Object cachedHost = composer.J();
                a0_2 empty = D.m_2.a;
                // A new callback is built only when the view model instance changed or the slot
                // still holds D.m_2.a; otherwise the stored one is reused, so recomposing while
                // typing allocates nothing.
                if (hostChanged || cachedHost == empty) {
                    // CameraCallback 4 stores the typed address, 5 the password.
                    cachedHost = new CameraCallback(playerViewModel, 4);
                    composer.a0(cachedHost);
                }
                Function1 onHost = (Function1) cachedHost;
                composer.r(false);
                // The field always shows getUrl(), so typed text persists only because onHost
                // writes it back to the view model before the next recomposition.
                OutlinedTextFieldKt.OutlinedTextField(host, onHost, fillWidth, true, L.g_2.b(-1932770141, new SurfaceContentLambda(3, r.k_2.C(R.string.address, composer)), composer), true, false,
                        composer, 384);
                // Unlike the address, the password is read from the credentials state's getValue
                // rather than through a getter on the view model.
                String password = (String) playerViewModel.credentials.getValue();
                composer.S(1306853498);
                boolean passwordChanged = composer.i(playerViewModel);
                Object cachedPassword = composer.J();
                if (passwordChanged || cachedPassword == empty) {
                    cachedPassword = new CameraCallback(playerViewModel, 5);
                    composer.a0(cachedPassword);
                }
                Function1 onPassword = (Function1) cachedPassword;
                composer.r(false);
                // The password field masks what it shows.
                OutlinedTextFieldKt.OutlinedTextField(password, onPassword, fillWidth, true, L.g_2.b(-1932762655, new SurfaceContentLambda(3, r.k_2.C(R.string.password, composer)), composer), true, true,
                        composer, 384);
                ScanListKt.ScanList(playerViewModel, composer, 0);
                // r(true) ends the column itself; the two r(false) calls above close only the
                // callback groups.
                composer.r(true);
                break;
            default:
                H1.j_2.e(obj, "$this$Button");
                // Only the combination of changed bits 17 masked to 16 and z() returning true
                // takes the N() path and skips drawing the label; every other combination draws
                // it.
                if ((changed & 17) == 16 && composer.z()) {
                    composer.N();
                } else {
                    // The same texts as the compact button's descriptions.
                    z1_2.b(r.k_2.C(playerViewModel.isPlaying() ? R.string.action_disconnect : R.string.action_connect, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 131070);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
