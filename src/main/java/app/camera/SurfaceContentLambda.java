/*
 * Draws the control panel or a plain text label, chosen by caseId, once the skip test fails. Case
 * 1 emits a row holding DirectionPad, ZoomControls and a nested column of three ControlButtons.
 * Each node is set up in the same order: read the key from composer.N_3 and the locals from
 * composer.n(), resolve the modifier, create or reuse the node, then write policy, locals, key and
 * modifier through D.d_2.Q. The three button callbacks are cached per view model.
 */
package app.camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import br.yoofree.app.R;

import A.z1_2;

import D.a0_2;
import D.s0_2;

import app.settings.SettingsComposablesKt;

import ui.insets.K_2;
import ui.insets.L_2;

/**
 * caseId 1: ContentSurface's controls panel (direction pad, zoom, then record, audio and rotate); any
 * other: a text field's label, the captured String.
 */
public final class SurfaceContentLambda implements Function2 {
    public final int caseId;
    public final Object target;

    public SurfaceContentLambda(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D.r_2 composer = (D.r_2) obj;
        // The skip test comes before the switch, so it covers both cases: a mask whose low two
        // bits are 2, such as 6, skips when composer.z() holds.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
            composer.N();
            return Unit.INSTANCE;
        }
        // Only caseId 1 is matched; 0, 2 or any other value falls through to the text label.
        switch (this.caseId) {
            case 1:
                PlayerViewModel playerViewModel = (PlayerViewModel) this.target;
                P.o_2 rowSource = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.a, 14, 12);
                L_2 rowPolicy = K_2.a(new q.f_2(16), P.b_2.r, composer, 54);
                int rowKey = composer.N_3;
                s0_2 rowLocals = composer.n();
                P.o_2 rowModifier = P.a_2.d(composer, rowSource);
                o0.j_2.e.getClass();
                o0.n_2 nodeFactory = o0.i_2.b;
                // hasApplier is computed once and checked again before the column; when it is
                // false, D.d_2.E runs, and the throw null after it raises NullPointerException if
                // E returns, so no node is built.
                boolean hasApplier = composer.a_3 instanceof D.e_2;
                if (!hasApplier) {
                    D.d_2.E();
                    throw null;
                }
                composer.U();
                // composer.M chooses between composer.m with the shared nodeFactory and
                // composer.d0; the column repeats the same branch.
                if (composer.M) {
                    composer.m(nodeFactory);
                } else {
                    composer.d0();
                }
                D.d_2.Q(composer, o0.i_2.e, rowPolicy);
                D.d_2.Q(composer, o0.i_2.d, rowLocals);
                o0.h_2 setCompositeKey = o0.i_2.f;
                // D.n_2.i runs only when composer.M is set or H1.j_2.a finds that the value from
                // composer.J differs from rowKey.
                if (composer.M || !H1.j_2.a(composer.J(), rowKey)) {
                    D.n_2.i(rowKey, composer, rowKey, setCompositeKey);
                }
                D.d_2.Q(composer, o0.i_2.c, rowModifier);
                // 48 marks compact, a literal false, as fixed.
                SettingsComposablesKt.DirectionPad(playerViewModel, false, composer, 48);
                SettingsComposablesKt.ZoomControls(playerViewModel, false, composer, 48);
                // The column opens inside the still-open row, after the pad and zoom, so the three
                // buttons follow them within the row.
                q.s_2 columnPolicy = q.q_2.a(new q.f_2(6), P.b_2.u, composer, 54);
                int columnKey = composer.N_3;
                s0_2 columnLocals = composer.n();
                P.o_2 columnModifier = P.a_2.d(composer, P.l_2.b);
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
                if (composer.M || !H1.j_2.a(composer.J(), columnKey)) {
                    D.n_2.i(columnKey, composer, columnKey, setCompositeKey);
                }
                D.d_2.Q(composer, o0.i_2.c, columnModifier);
                composer.S(-1828930211);
                boolean recordChanged = composer.i(playerViewModel);
                Object cachedRecord = composer.J();
                a0_2 empty = D.m_2.a;
                // A new CommandCallback replaces the cached one only when the view model changed
                // or nothing is cached yet; otherwise the earlier instance is reused, so the
                // callback keeps its identity across runs.
                if (recordChanged || cachedRecord == empty) {
                    // CommandCallback 8 starts or finishes a recording, 9 toggles audio, 10 rotates.
                    cachedRecord = new CommandCallback(playerViewModel, 8);
                    composer.a0(cachedRecord);
                }
                Function0 onRecord = (Function0) cachedRecord;
                composer.r(false);
                // Recording needs a stream. 0x6030 marks the description and size as fixed; defaults 96
                // take both colours from the theme.
                SettingsComposablesKt.ControlButton(playerViewModel.getRecording() ? "\u25a0" : "\u25cf", r.k_2.C(R.string.record, composer), onRecord, playerViewModel.isPlaying(), 44, 0L, 0L, composer,
                        0x6030, 96);
                composer.S(-1828921377);
                boolean audioChanged = composer.i(playerViewModel);
                Object cachedAudio = composer.J();
                if (audioChanged || cachedAudio == empty) {
                    cachedAudio = new CommandCallback(playerViewModel, 9);
                    composer.a0(cachedAudio);
                }
                Function0 onAudio = (Function0) cachedAudio;
                composer.r(false);
                // Audio passes a literal true where record passes isPlaying(), and its glyph
                // follows getAudioEnabled().
                SettingsComposablesKt.ControlButton(playerViewModel.getAudioEnabled() ? "\ud83d\udd0a" : "\ud83d\udd07", r.k_2.C(R.string.audio, composer), onAudio, true, 44, 0L, 0L, composer, 0x6030, 96);
                composer.S(-1828913505);
                boolean rotateChanged = composer.i(playerViewModel);
                Object cachedRotate = composer.J();
                if (rotateChanged || cachedRotate == empty) {
                    cachedRotate = new CommandCallback(playerViewModel, 10);
                    composer.a0(cachedRotate);
                }
                Function0 onRotate = (Function0) cachedRotate;
                composer.r(false);
                // Rotate has one fixed glyph and passes 0x6036 where the other two buttons pass
                // 0x6030.
                SettingsComposablesKt.ControlButton("\u27f3", r.k_2.C(R.string.rotate, composer), onRotate, true, 44, 0L, 0L, composer, 0x6036, 96);
                // The first closing call is for the column, the second for the row.
                composer.r(true);
                composer.r(true);
                break;
            default:
                // target must be a String here; a PlayerViewModel captured with any caseId other
                // than 1 fails this cast.
                z1_2.b((String) this.target, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
        }
        return Unit.INSTANCE;
    }
}
