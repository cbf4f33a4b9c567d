/*
 * Builds the Compose screen for a stream player and its settings sheet. SettingsRoute gets a
 * PlayerViewModel from the ViewModel store and opens a SharedPreferences file. It copies the saved
 * host, password and invert flag into the view model, then picks PortraitLayout or LandscapeLayout
 * from the configuration's orientation and shows AboutSection while a remembered boolean is true.
 * The layouts pass the same view model and preferences down to Header, StatusLabel, RoundButton,
 * ToggleSection, PowerButton and ContentSurface, while DirectionPad and ZoomControls build grids
 * of ControlButton whose callbacks act on the view model. Every composable sorts its arguments
 * into bit groups of `changed`, may skip its body, and finally stores a restart object that holds
 * the same arguments.
 */
package app.settings;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import br.yoofree.app.R;

import A.F0_2;
import A.G1_2;
import A.H1_2;
import A.Q_2;
import A.e1_2;
import A.f1_2;
import A.l1_2;
import A.r1;
import A.z1_2;

import D.X0_2;
import D.a0_2;
import D.g0_2;
import D.o0_2;
import D.s0_2;
import D.x0_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.view.View;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.lifecycle.J_2;
import androidx.lifecycle.O_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.textinput.T_2;
import app.textinput.j0_2;
import app.textinput.n0_2;

import app.camera.StringCallback;
import app.camera.CommandCallback;
import app.camera.CameraCallback;
import app.camera.PlayerViewModel;
import app.camera.SurfaceContentLambda;
import app.camera.SettingsCallback;

import ui.insets.K_2;
import ui.insets.L_2;
import ui.insets.M_2;
import ui.insets.W_2;

import x0.I_2;

/**
 * Holds only static members. Being abstract, the class itself is not instantiated.
 */
public abstract class SettingsComposablesKt {

  /**
   * Feature labels paired with the string resource that describes each of them.
   */
  public static final List featureList = CollectionsKt.listOf(new u1.f_2[]{
      new u1.f_2("RTSP", R.string.feature_rtsp),
      new u1.f_2("RTP", R.string.feature_rtp),
      new u1.f_2("HEVC / H.265", R.string.feature_hevc),
      new u1.f_2("G.711", R.string.feature_g711),
      new u1.f_2("PTZ", R.string.feature_ptz),
      new u1.f_2("ONVIF", R.string.feature_onvif),
      new u1.f_2("SDP", R.string.feature_sdp),
      new u1.f_2("Digest (HTTP)", R.string.feature_digest),
      new u1.f_2("IDR / keyframe", R.string.feature_idr),
      new u1.f_2("VPN (WireGuard/Tailscale)", R.string.feature_vpn)});

  /**
   * Lays out a column with 8 spacing. It holds an animated block that is visible only while the
   * view model is not playing, followed by the full-size PowerButton.
   */
  public static final void ToggleSection(PlayerViewModel playerViewModel, SharedPreferences sharedPreferences, boolean surfaceReady, D.r_2 composer, int changed) {
    composer.T(-764291218);
    int dirty;
    // Each parameter owns a three-bit group: playerViewModel bits 1-3 (0xe), sharedPreferences
    // bits 4-6 (0x70) and surfaceReady bits 7-9 (0x380). A group the caller left at zero is filled
    // with 4 or 2 from the composer check, and a non-zero group is kept as the caller gave it.
    if ((changed & 6) == 0) {
      dirty = (composer.i(playerViewModel) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.i(sharedPreferences) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.h(surfaceReady) ? 256 : 128;
    }
    // 0x93 is 1+2+16+128, so the test passes only when bit 0 is clear and all three groups read 2
    // rather than 4 (2+16+128 = 146). Only then, and only if composer.z() also returns true, does
    // composer.N() run in place of building the column.
    if ((dirty & 0x93) == 146 && composer.z()) {
      composer.N();
    } else {
      q.b_2 arrangement = q.j_2.a;
      q.f_2 spacing = new q.f_2(8);
      P.l_2 modifier = P.l_2.b;
      q.s_2 columnPolicy = q.q_2.a(spacing, P.b_2.t, composer, 6);
      int columnKey = composer.N_3;
      s0_2 columnLocals = composer.n();
      P.o_2 columnModifier = P.a_2.d(composer, modifier);
      o0.j_2.e.getClass();
      o0.n_2 nodeFactory = o0.i_2.b;
      // Node emission always follows the same order. If composer.a_3 is not a D.e_2, D.d_2.E()
      // runs and null is thrown. Otherwise composer.U() runs, then m(nodeFactory) when composer.M
      // is true or d0() when it is false, and then the measure policy, locals, composite key and
      // modifier are set in that order. The other layouts below repeat this sequence.
      if (!(composer.a_3 instanceof D.e_2)) {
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
      // The composite key is written only when composer.M is true or when H1.j_2.a reports that
      // the value from composer.J() differs from columnKey.
      if (composer.M || !H1.j_2.a(composer.J(), columnKey)) {
        D.n_2.i(columnKey, composer, columnKey, setCompositeKey);
      }
      D.d_2.Q(composer, o0.i_2.c, columnModifier);
      // The visibility flag is the negation of isPlaying(), so PlayerContentLambda variant 2
      // animates in when playback stops and out when it starts. The enter and exit transitions are
      // each two k.r_2 transitions combined with a().
      androidx.compose.animation.a_2.c(!playerViewModel.isPlaying(), null, k.r_2.b().a(k.r_2.a()), k.r_2.c().a(k.r_2.d()), null,
          L.g_2.b(720853984, new PlayerContentLambda(2, playerViewModel), composer), composer, 1600518);
      // dirty & 0x3fe keeps bits 1-9, which hold the three groups for the same three arguments,
      // and drops bit 0. The defaults value 8 marks compact as not supplied, so PowerButton treats
      // it as false whatever value is passed.
      PowerButton(playerViewModel, sharedPreferences, surfaceReady, false, composer, dirty & 0x3fe, 8);
      // Closes the column node opened above, so the PowerButton stays inside it.
      composer.r(true);
    }
    // This runs on both the skipped path and the built path. When composer.t() returns non-null,
    // field d receives an object holding the original arguments and the caller's changed value,
    // not dirty.
    x0_2 scope = composer.t();
    if (scope != null) {
      scope.d = new ToggleSectionRestartLambda(playerViewModel, sharedPreferences, surfaceReady, changed);
    }
  }

  /**
   * Draws one of two buttons. In compact mode it is a 44-size ControlButton. Otherwise it is a
   * 52-high Q_2.a button with an 18 corner shape and PlayerContentLambda variant 3 as content.
   * Both forms click through a cached SavePreferencesAction, variant 0 for compact and 1 for full
   * size.
   */
  public static final void PowerButton(PlayerViewModel playerViewModel, SharedPreferences sharedPreferences, boolean surfaceReady, boolean compact, D.r_2 composer, int changed, int defaults) {
    composer.T(-843052723);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.i(playerViewModel) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.i(sharedPreferences) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.h(surfaceReady) ? 256 : 128;
    }
    // Bit 8 of defaults means compact was not supplied. Its group (0xc00) is then forced to both
    // bits set, so it is never compared, and the body resets compact to false. Example:
    // ToggleSection passes defaults 8, so its PowerButton is always the full-size form.
    int compactDefault = defaults & 8;
    if (compactDefault != 0) {
      dirty |= 0xc00;
    } else if ((changed & 0xc00) == 0) {
      dirty |= composer.h(compact) ? 2048 : 1024;
    }
    // 0x493 is 1+2+16+128+1024. The body is skipped only when bit 0 is clear and all four groups
    // read 2, which sums to 1170.
    if ((dirty & 0x493) == 1170 && composer.z()) {
      composer.N();
    } else {
      if (compactDefault != 0) {
        compact = false;
      }
      composer.S(1824082964);
      a0_2 empty = D.m_2.a;
      if (compact) {
        // One of two glyph strings, picked the same way as the localized description below: one
        // while playing, the other while stopped.
        String icon = playerViewModel.isPlaying() ? "\u23fb" : "\u25b6";
        String description = r.k_2.C(playerViewModel.isPlaying() ? R.string.action_disconnect : R.string.action_connect, composer);
        // Stopping is always possible; starting needs a host and a ready surface.
        boolean enabled = playerViewModel.isPlaying() || !P1.l_2.c0(playerViewModel.getUrl()) && surfaceReady;
        // Compact size passed to ControlButton. The 24576 (0x6000) in that call marks
        // ControlButton's size group as fixed.
        float size = 44;
        long backgroundColor;
        // While playing, the button uses controlBackground and textPrimary. While stopped, it uses
        // accent and onAccent. Each branch opens its own group with a distinct S key before the
        // shared r(false) closes it.
        if (playerViewModel.isPlaying()) {
          composer.S(1824093565);
          backgroundColor = AppColors.controlBackground(composer);
        } else {
          composer.S(1824093980);
          backgroundColor = AppColors.accent(composer);
        }
        composer.r(false);
        long contentColor;
        if (playerViewModel.isPlaying()) {
          composer.S(1824095518);
          contentColor = AppColors.textPrimary(composer);
        } else {
          composer.S(1824095966);
          contentColor = AppColors.onAccent(composer);
        }
        composer.r(false);
        composer.S(1824097130);
        // The action is rebuilt when either composer.i check is true or the slot holds the empty
        // marker D.m_2.a. The non-short-circuit | makes both checks run on every pass.
        boolean inputsChanged = composer.i(sharedPreferences) | composer.i(playerViewModel);
        Object cachedAction = composer.J();
        if (inputsChanged || cachedAction == empty) {
          cachedAction = new SavePreferencesAction(sharedPreferences, playerViewModel, 0);
          composer.a0(cachedAction);
        }
        Function0 onClick = (Function0) cachedAction;
        composer.r(false);
        // defaults 0 means every argument is used as given, including the computed colours and
        // enabled flag.
        ControlButton(icon, description, onClick, enabled, size, backgroundColor, contentColor, composer, 24576, 0);
        composer.r(false);
        // The compact form records its own restart object (variant 0) and returns early, so the
        // restart code at the end of the method runs only for the full-size form.
        x0_2 scope = composer.t();
        if (scope != null) {
          scope.d = new PowerButtonRestartLambda(playerViewModel, sharedPreferences, surfaceReady, compact, changed, defaults, 0);
        }
        return;
      }
      // Closes the group opened by S(1824082964). The compact path closed it at its own r(false)
      // before returning.
      composer.r(false);
      // The rule is the same as in the compact form. Example: when not playing and surfaceReady is
      // false, the button is disabled whatever the url holds.
      boolean enabled = playerViewModel.isPlaying() || !P1.l_2.c0(playerViewModel.getUrl()) && surfaceReady;
      t.d_2 shape = t.e_2.a(18);
      ui.insets.G_2 buttonDefaults = A.f_2.a;
      // The button colours come from the palette: accent and onAccent for enabled,
      // controlBackground and textSecondary for the other pair.
      A.e_2 colors = A.f_2.a(AppColors.accent(composer), AppColors.onAccent(composer), AppColors.controlBackground(composer), AppColors.textSecondary(composer), composer, 0);
      P.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 52);
      composer.S(1824103870);
      boolean inputsChanged = composer.i(sharedPreferences) | composer.i(playerViewModel);
      Object cachedAction = composer.J();
      if (inputsChanged || cachedAction == empty) {
        // Variant 1 of the same action class, cached in its own slot. It is rebuilt on the same
        // two checks as the compact form.
        cachedAction = new SavePreferencesAction(sharedPreferences, playerViewModel, 1);
        composer.a0(cachedAction);
      }
      Function0 onClick = (Function0) cachedAction;
      composer.r(false);
      Q_2.a(onClick, buttonModifier, enabled, shape, colors, null, null, null, null, L.g_2.b(448893789, new PlayerContentLambda(3, playerViewModel), composer), composer, 805306416,
          480);
    }
    x0_2 scope = composer.t();
    if (scope != null) {
      scope.d = new PowerButtonRestartLambda(playerViewModel, sharedPreferences, surfaceReady, compact, changed, defaults, 1);
    }
  }

  /**
   * Fills the width with an r1.a surface. The surface uses shape field e of the f1_2.a local,
   * surfaceColor, and SurfaceContentLambda variant 1 as content.
   */
  public static final void ContentSurface(PlayerViewModel playerViewModel, D.r_2 composer, int changed) {
    composer.T(-836379973);
    // With one argument, the check folds into one expression. The group comes from composer.i or
    // the caller, and the body is skipped when its low two bits read 2, bit 0 clear and bit 1 set,
    // and composer.z() is true.
    if ((((changed & 6) == 0 ? (composer.i(playerViewModel) ? 4 : 2) | changed : changed) & 3) == 2 && composer.z()) {
      composer.N();
    } else {
      t.d_2 shape = ((e1_2) composer.l(f1_2.a)).e;
      long color = AppColors.surfaceColor(composer);
      r1.a(androidx.compose.foundation.layout.c_2.a, shape, color, 0L, 0.0F, L.g_2.b(-71933504, new SurfaceContentLambda(1, playerViewModel), composer),
          composer, 12582918, 120);
    }
    x0_2 scope = composer.t();
    if (scope != null) {
      scope.d = new ComposableRestartLambda(changed, 0, playerViewModel);
    }
  }

  /**
   * Builds a full-width, vertically centred row. It holds a title text in the textPrimary colour,
   * a spacer from M_2.a(), the StatusLabel, an 8-wide spacer, and a 40-size ControlButton that
   * calls onAboutClick.
   */
  public static final void Header(PlayerViewModel playerViewModel, Function0 onAboutClick, D.r_2 composer, int changed) {
    composer.T(159934867);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.i(playerViewModel) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.i(onAboutClick) ? 32 : 16;
    }
    if ((dirty & 0x13) == 18 && composer.z()) {
      composer.N();
    } else {
      FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
      P.f_2 centerVertically = P.b_2.r;
      L_2 rowPolicy = K_2.a(q.j_2.a, centerVertically, composer, 48);
      int rowKey = composer.N_3;
      s0_2 rowLocals = composer.n();
      P.o_2 rowModifier = P.a_2.d(composer, fillWidth);
      o0.j_2.e.getClass();
      o0.n_2 nodeFactory = o0.i_2.b;
      if (!(composer.a_3 instanceof D.e_2)) {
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
      o0.h_2 setCompositeKey = o0.i_2.f;
      if (composer.M || !H1.j_2.a(composer.J(), rowKey)) {
        D.n_2.i(rowKey, composer, rowKey, setCompositeKey);
      }
      D.d_2.Q(composer, o0.i_2.c, rowModifier);
      // The title is a fixed literal styled with field g of the H1_2.a local.
      z1_2.b("YooFree", null, AppColors.textPrimary(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          ((G1_2) composer.l(H1_2.a)).g, composer, 6, 0, 65530);
      q.c_2.a(composer, M_2.a());
      // dirty & 0xe forwards only the playerViewModel group as StatusLabel's single group.
      StatusLabel(playerViewModel, composer, dirty & 0xe);
      q.c_2.a(composer, androidx.compose.foundation.layout.c_2.i(8));
      // dirty << 3 & 0x380 moves onAboutClick's group (0x70) into ControlButton's onClick group.
      // 0x6006 fixes the label and size groups. defaults 104 is 8+32+64, so enabled and both
      // colours count as defaulted: the false passed here becomes true and the colours come from
      // the palette.
      ControlButton("\u2699", r.k_2.C(R.string.settings, composer), onAboutClick, false, 40, 0L, 0L, composer, dirty << 3 & 0x380 | 0x6006, 104);
      composer.r(true);
    }
    x0_2 scope = composer.t();
    if (scope != null) {
      scope.d = new HeaderRestartLambda(playerViewModel, onAboutClick, changed, 0);
    }
  }

  /**
   * Builds a full-screen box. RoundButton fills it, and an overlay is drawn on top that appears
   * and disappears with a remembered flag. A tap handler over the whole box changes that flag.
   */
  public static final void PortraitLayout(PlayerViewModel playerViewModel, SharedPreferences sharedPreferences, Function0 onAboutClick, D.r_2 composer, int changed) {
    composer.T(961777038);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.i(playerViewModel) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.i(sharedPreferences) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.i(onAboutClick) ? 256 : 128;
    }
    if ((dirty & 0x93) == 146 && composer.z()) {
      composer.N();
    } else {
      composer.S(1769042243);
      Object cachedReady = composer.J();
      a0_2 empty = D.m_2.a;
      a0_2 structuralPolicy = a0_2.m;
      // Each state is created only when its slot holds the empty marker, with no input check.
      // surfaceReady therefore starts false and overlayVisible starts true, and both keep their
      // values across recompositions.
      if (cachedReady == empty) {
        cachedReady = D.d_2.J(Boolean.FALSE, structuralPolicy);
        composer.a0(cachedReady);
      }
      g0_2 surfaceReady = (g0_2) cachedReady;
      composer.r(false);
      composer.S(1769044066);
      Object cachedOverlay = composer.J();
      if (cachedOverlay == empty) {
        cachedOverlay = D.d_2.J(Boolean.TRUE, structuralPolicy);
        composer.a0(cachedOverlay);
      }
      g0_2 overlayVisible = (g0_2) cachedOverlay;
      composer.r(false);
      P.l_2 modifier = P.l_2.b;
      FillElement fillMax = androidx.compose.foundation.layout.c_2.b;
      P.o_2 backgroundModifier = androidx.compose.foundation.a_2.a(fillMax, W.t_2.b, W.K_2.a);
      Unit unit = Unit.INSTANCE;
      composer.S(1769049455);
      Object cachedTap = composer.J();
      if (cachedTap == empty) {
        // Created once and cached. The handler receives the overlayVisible state, so the taps it
        // handles act on that same state object.
        cachedTap = new OverlayTapHandler(overlayVisible, null);
        composer.a0(cachedTap);
      }
      Function2 tapHandler = (Function2) cachedTap;
      composer.r(false);
      // The handler is attached with Unit.INSTANCE as its key. This constant key is the same on
      // every pass.
      P.o_2 boxModifier = i0.z_2.a(backgroundModifier, unit, tapHandler);
      m0.w_2 boxPolicy = q.n_2.e(P.b_2.h, false);
      int boxKey = composer.N_3;
      s0_2 boxLocals = composer.n();
      P.o_2 materialized = P.a_2.d(composer, boxModifier);
      o0.j_2.e.getClass();
      o0.n_2 nodeFactory = o0.i_2.b;
      if (!(composer.a_3 instanceof D.e_2)) {
        D.d_2.E();
        throw null;
      }
      composer.U();
      if (composer.M) {
        composer.m(nodeFactory);
      } else {
        composer.d0();
      }
      D.d_2.Q(composer, o0.i_2.e, boxPolicy);
      D.d_2.Q(composer, o0.i_2.d, boxLocals);
      o0.h_2 setCompositeKey = o0.i_2.f;
      if (composer.M || !H1.j_2.a(composer.J(), boxKey)) {
        D.n_2.i(boxKey, composer, boxKey, setCompositeKey);
      }
      D.d_2.Q(composer, o0.i_2.c, materialized);
      androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
      composer.S(484013749);
      Object cachedCallback = composer.J();
      if (cachedCallback == empty) {
        // Variant 0 of ToggleStateAction wraps the surfaceReady state. RoundButton passes it on to
        // the view factory.
        cachedCallback = new ToggleStateAction(surfaceReady, 0);
        composer.a0(cachedCallback);
      }
      Function1 surfaceCallback = (Function1) cachedCallback;
      composer.r(false);
      // 0x1b0 is 0x30|0x180, which marks the modifier and callback groups as fixed, while the view
      // model group is forwarded from dirty.
      RoundButton(playerViewModel, fillMax, surfaceCallback, composer, dirty & 0xe | 0x1b0);
      boolean showOverlay = (Boolean) overlayVisible.getValue();
      k.w_2 enter = k.r_2.b();
      k.x_2 exit = k.r_2.c();
      // The overlay sits in the box at alignment P.b_2.o. Its content lambda captures surfaceReady
      // so the overlay's controls can read it.
      androidx.compose.animation.a_2.b(showOverlay, boxScope.a(modifier, P.b_2.o), enter, exit, null,
          L.g_2.b(-1159826192, new OverlayContentLambda(playerViewModel, sharedPreferences, onAboutClick, surfaceReady), composer), composer, 200064);
      composer.r(true);
    }
    x0_2 scope = composer.t();
    if (scope != null) {
      scope.d = new LayoutRestartLambda(playerViewModel, sharedPreferences, onAboutClick, changed, 0);
    }
  }

  /**
   * Builds a clickable full-width row: an 18-size icon tinted textPrimary, then the label in the
   * accent colour. A click runs an IssueReportAction built from the current Context and url.
   */
  public static final void IconLabel(int iconRes, String label, String url, D.r_2 composer, int changed) {
    composer.T(-572136328);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.e(iconRes) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.g(label) ? 32 : 16;
    }
    // The url occupies the third group (0x380). It is checked here only when the caller left that
    // group at zero.
    int fullDirty = (changed & 0x180) == 0 ? dirty | (composer.g(url) ? 256 : 128) : dirty;
    if ((fullDirty & 0x93) == 146 && composer.z()) {
      composer.N();
    } else {
      Context context = (Context) composer.l(T_2.b);
      P.l_2 modifier = P.l_2.b;
      FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
      composer.S(-2113418993);
      // (fullDirty & 0x380) == 256 is true when url's group reads 4. The action is then rebuilt,
      // and it is also rebuilt when the Context check is true or the slot is empty.
      boolean inputsChanged = (fullDirty & 0x380) == 256 | composer.i(context);
      Object cachedAction = composer.J();
      if (inputsChanged || cachedAction == D.m_2.a) {
        cachedAction = new IssueReportAction(context, 0, url);
        composer.a0(cachedAction);
      }
      Function0 onClick = (Function0) cachedAction;
      composer.r(false);
      // The clickable element wraps fillWidth, and the padding step is applied after it.
      P.o_2 clickableRow = androidx.compose.foundation.layout.b_2.g(P.a_2.b(fillWidth, new m.v_2(true, null, null, onClick)), 0.0F, 6,
          1);
      P.f_2 centerVertically = P.b_2.r;
      q.b_2 arrangement = q.j_2.a;
      L_2 rowPolicy = K_2.a(new q.f_2(10), centerVertically, composer, 54);
      int rowKey = composer.N_3;
      s0_2 rowLocals = composer.n();
      P.o_2 rowModifier = P.a_2.d(composer, clickableRow);
      o0.j_2.e.getClass();
      o0.n_2 nodeFactory = o0.i_2.b;
      if (!(composer.a_3 instanceof D.e_2)) {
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
      o0.h_2 setCompositeKey = o0.i_2.f;
      if (composer.M || !H1.j_2.a(composer.J(), rowKey)) {
        D.n_2.i(rowKey, composer, rowKey, setCompositeKey);
      }
      D.d_2.Q(composer, o0.i_2.c, rowModifier);
      b0.b_2 icon = v1.v_2.v(iconRes, composer, fullDirty & 0xe);
      long tintColor = AppColors.textPrimary(composer);
      // On API 29 and above, the tint filter comes from W.m_2.a.a with the colour and mode 5.
      // Below that, it is a PorterDuffColorFilter built from the converted colour and mode.
      W.l_2 tint = new W.l_2(tintColor, 5,
          Build.VERSION.SDK_INT >= 29 ? W.m_2.a.a(tintColor, 5) : new PorterDuffColorFilter(W.K_2.D(tintColor), W.K_2.G(5)));
      a.a_2.e(icon, null, androidx.compose.foundation.layout.c_2.f(modifier, 18), null, null, 0.0F, tint, composer, 432, 56);
      z1_2.b(label, null, AppColors.accent(composer), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
          ((G1_2) composer.l(H1_2.a)).l, composer, fullDirty >> 3 & 0xe, 3120, 55290);
      composer.r(true);
    }
    x0_2 scope = composer.t();
    if (scope != null) {
      scope.d = new IconLabelRestartLambda(iconRes, changed, label, url);
    }
  }

  /**
   * Builds a full-screen column with the background colour, padding 18 and 14, and 12 spacing.
   * From top to bottom it holds the Header, a RoundButton that takes all leftover height, the
   * ToggleSection and the ContentSurface. A remembered surfaceReady state links the button's
   * callback to the ToggleSection.
   */
  public static final void LandscapeLayout(PlayerViewModel playerViewModel, SharedPreferences sharedPreferences, Function0 onAboutClick, D.r_2 composer, int changed) {
    composer.T(1359542674);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.i(playerViewModel) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.i(sharedPreferences) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.i(onAboutClick) ? 256 : 128;
    }
    if ((dirty & 0x93) == 146 && composer.z()) {
      composer.N();
    } else {
      composer.S(427917231);
      Object cachedReady = composer.J();
      a0_2 empty = D.m_2.a;
      if (cachedReady == empty) {
        // Same once-only state as in PortraitLayout. Its value is read below and passed to
        // ToggleSection on every pass.
        cachedReady = D.d_2.J(Boolean.FALSE, a0_2.m);
        composer.a0(cachedReady);
      }
      g0_2 surfaceReady = (g0_2) cachedReady;
      composer.r(false);
      P.o_2 columnSource = androidx.compose.foundation.layout.b_2.f(P.a_2.b(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b,
          AppColors.backgroundColor(composer), W.K_2.a), new W_2(3, 1)), 18, 14);
      q.b_2 arrangement = q.j_2.a;
      q.s_2 columnPolicy = q.q_2.a(new q.f_2(12), P.b_2.t, composer, 6);
      int columnKey = composer.N_3;
      s0_2 columnLocals = composer.n();
      P.o_2 columnModifier = P.a_2.d(composer, columnSource);
      o0.j_2.e.getClass();
      o0.n_2 nodeFactory = o0.i_2.b;
      if (!(composer.a_3 instanceof D.e_2)) {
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
      if (composer.M || !H1.j_2.a(composer.J(), columnKey)) {
        D.n_2.i(columnKey, composer, columnKey, setCompositeKey);
      }
      D.d_2.Q(composer, o0.i_2.c, columnModifier);
      int playerChanged = 0xe & dirty;
      // dirty >> 3 & 0x70 moves onAboutClick's group (0x380) into Header's second group.
      // playerChanged supplies Header's first group.
      Header(playerViewModel, onAboutClick, composer, dirty >> 3 & 0x70 | playerChanged);
      P.o_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
      // A layout weight must be positive. With the literal 1.0 this check passes, but changing the
      // weight to zero or a negative value would throw here.
      if (!(1.0F > 0.0)) {
        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
      }
      // The weight element receives the weight as returned by a.a_2.o(1.0F, Float.MAX_VALUE), with
      // its second argument set to true.
      P.o_2 weighted = fillWidth.d(new LayoutWeightElement(a.a_2.o(1.0F, Float.MAX_VALUE), true));
      composer.S(941852321);
      Object cachedCallback = composer.J();
      if (cachedCallback == empty) {
        cachedCallback = new ToggleStateAction(surfaceReady, 1);
        composer.a0(cachedCallback);
      }
      Function1 surfaceCallback = (Function1) cachedCallback;
      composer.r(false);
      // 0x180 fixes the callback group. The modifier group stays zero, so RoundButton checks the
      // weighted modifier itself.
      RoundButton(playerViewModel, weighted, surfaceCallback, composer, playerChanged | 0x180);
      // dirty & 0x7e forwards the view model and preference groups. surfaceReady's group is left
      // at zero, so ToggleSection checks the new value itself.
      ToggleSection(playerViewModel, sharedPreferences, (Boolean) surfaceReady.getValue(), composer, dirty & 0x7e);
      ContentSurface(playerViewModel, composer, playerChanged);
      composer.r(true);
    }
    x0_2 scope = composer.t();
    if (scope != null) {
      scope.d = new LayoutRestartLambda(playerViewModel, sharedPreferences, onAboutClick, changed, 1);
    }
  }

  /**
   * Builds a direction pad: a column with one button, a 2 or 4 spacer, then a row of three
   * buttons. Every button is enabled only while the view model is playing and runs CommandCallback
   * variant 1, 2, 3 or 4.
   */
  public static final void DirectionPad(PlayerViewModel playerViewModel, boolean compact, D.r_2 composer, int changed) {
    composer.T(1477510163);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.i(playerViewModel) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((((changed & 0x30) == 0 ? dirty | (composer.h(compact) ? 32 : 16) : dirty) & 0x13) == 18 && composer.z()) {
      composer.N();
    } else {
      // Compact buttons are 40 and regular ones 48. The same compact flag also picks the 2 or 4
      // gap and the row spacing below.
      float buttonSize = compact ? (float) 40 : 48;
      P.e_2 centerHorizontally = P.b_2.u;
      P.l_2 modifier = P.l_2.b;
      q.s_2 columnPolicy = q.q_2.a(q.j_2.b, centerHorizontally, composer, 48);
      int columnKey = composer.N_3;
      s0_2 columnLocals = composer.n();
      P.o_2 columnModifier = P.a_2.d(composer, modifier);
      o0.j_2.e.getClass();
      o0.n_2 nodeFactory = o0.i_2.b;
      // The check is computed once and reused for the inner row, so both nodes fail the same way
      // when composer.a_3 is not a D.e_2.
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
      o0.h_2 setMeasurePolicy = o0.i_2.e;
      D.d_2.Q(composer, setMeasurePolicy, columnPolicy);
      o0.h_2 setLocals = o0.i_2.d;
      D.d_2.Q(composer, setLocals, columnLocals);
      o0.h_2 setCompositeKey = o0.i_2.f;
      if (composer.M || !H1.j_2.a(composer.J(), columnKey)) {
        D.n_2.i(columnKey, composer, columnKey, setCompositeKey);
      }
      o0.h_2 setModifier = o0.i_2.c;
      D.d_2.Q(composer, setModifier, columnModifier);
      String upLabel = r.k_2.C(R.string.ptz_up, composer);
      boolean upEnabled = playerViewModel.isPlaying();
      composer.S(1746548242);
      boolean upChanged = composer.i(playerViewModel);
      Object cachedUp = composer.J();
      a0_2 empty = D.m_2.a;
      // Each direction keeps its own cached CommandCallback. Each is rebuilt only when its
      // composer.i check on the view model is true or its slot is empty.
      if (upChanged || cachedUp == empty) {
        cachedUp = new CommandCallback(playerViewModel, 1);
        composer.a0(cachedUp);
      }
      Function0 onUp = (Function0) cachedUp;
      composer.r(false);
      // 6 fixes the label group. defaults 96 is 0x20|0x40, so both colours come from the palette
      // while enabled and size are used as given.
      ControlButton("\u2191", upLabel, onUp, upEnabled, buttonSize, 0L, 0L, composer, 6, 96);
      float gap;
      if (compact) {
        gap = 2;
      } else {
        gap = 4;
      }
      q.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, gap));
      float rowSpacing = compact ? (float) 2 : 4;
      L_2 rowPolicy = K_2.a(new q.f_2(rowSpacing), P.b_2.q, composer, 0);
      int rowKey = composer.N_3;
      s0_2 rowLocals = composer.n();
      P.o_2 rowModifier = P.a_2.d(composer, modifier);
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
      D.d_2.Q(composer, setMeasurePolicy, rowPolicy);
      D.d_2.Q(composer, setLocals, rowLocals);
      if (composer.M || !H1.j_2.a(composer.J(), rowKey)) {
        D.n_2.i(rowKey, composer, rowKey, setCompositeKey);
      }
      D.d_2.Q(composer, setModifier, rowModifier);
      String leftLabel = r.k_2.C(R.string.ptz_left, composer);
      boolean leftEnabled = playerViewModel.isPlaying();
      composer.S(1561994931);
      boolean leftChanged = composer.i(playerViewModel);
      Object cachedLeft = composer.J();
      if (leftChanged || cachedLeft == empty) {
        cachedLeft = new CommandCallback(playerViewModel, 2);
        composer.a0(cachedLeft);
      }
      Function0 onLeft = (Function0) cachedLeft;
      composer.r(false);
      ControlButton("\u2190", leftLabel, onLeft, leftEnabled, buttonSize, 0L, 0L, composer, 6, 96);
      String downLabel = r.k_2.C(R.string.ptz_down, composer);
      boolean downEnabled = playerViewModel.isPlaying();
      composer.S(1562003027);
      boolean downChanged = composer.i(playerViewModel);
      Object cachedDown = composer.J();
      if (downChanged || cachedDown == empty) {
        cachedDown = new CommandCallback(playerViewModel, 3);
        composer.a0(cachedDown);
      }
      Function0 onDown = (Function0) cachedDown;
      composer.r(false);
      ControlButton("\u2193", downLabel, onDown, downEnabled, buttonSize, 0L, 0L, composer, 6, 96);
      String rightLabel = r.k_2.C(R.string.ptz_right, composer);
      boolean rightEnabled = playerViewModel.isPlaying();
      composer.S(1562011156);
      boolean rightChanged = composer.i(playerViewModel);
      Object cachedRight = composer.J();
      if (rightChanged || cachedRight == empty) {
        cachedRight = new CommandCallback(playerViewModel, 4);
        composer.a0(cachedRight);
      }
      Function0 onRight = (Function0) cachedRight;
      composer.r(false);
      ControlButton("\u2192", rightLabel, onRight, rightEnabled, buttonSize, 0L, 0L, composer, 6, 96);
      // The first r(true) closes the row and the second closes the column. The order must match
      // the opening order.
      composer.r(true);
      composer.r(true);
    }
    x0_2 scope = composer.t();
    if (scope != null) {
      scope.d = new ControlsRestartLambda(playerViewModel, compact, changed, 0);
    }
  }

  /**
   * Builds a square of the given size, clipped to t.e_2.a and filled with backgroundColor. It is
   * made clickable with the description, a role and onClick, given a semantics block, and faded
   * when disabled. The label is drawn centred in contentColor at size 19.
   */
  public static final void ControlButton(String label, String contentDescription, Function0 onClick, boolean enabled, float size, long backgroundColor, long contentColor, D.r_2 composer, int changed,
      int defaults) {
    composer.T(-1398639895);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.g(label) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.g(contentDescription) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.i(onClick) ? 256 : 128;
    }
    // defaults bits 8, 0x20 and 0x40 mark enabled, backgroundColor and contentColor as not
    // supplied. Defaulted colours take the value 2 in their group without being compared.
    int enabledDefault = defaults & 8;
    if (enabledDefault != 0) {
      dirty |= 0xc00;
    } else if ((changed & 0xc00) == 0) {
      dirty |= composer.h(enabled) ? 2048 : 1024;
    }
    if ((changed & 0x6000) == 0) {
      dirty |= composer.d(size) ? 16384 : 8192;
    }
    if ((0x30000 & changed) == 0) {
      int flag;
      if ((defaults & 0x20) == 0 && composer.f(backgroundColor)) {
        flag = 131072;
      } else {
        flag = 65536;
      }
      dirty |= flag;
    }
    if ((0x180000 & changed) == 0) {
      int flag;
      if ((defaults & 0x40) == 0 && composer.f(contentColor)) {
        flag = 1048576;
      } else {
        flag = 524288;
      }
      dirty |= flag;
    }
    // 0x92493 covers bit 0 plus the low pair of all seven groups. The body is skipped only when
    // every group reads 2, which sums to 599186, and composer.z() is true.
    if ((0x92493 & dirty) == 599186 && composer.z()) {
      composer.N();
    } else {
      composer.P();
      // When bit 0 of changed is set and composer.y() is false, the defaults are not recomputed,
      // and only the defaulted colour groups are cleared. Otherwise enabled becomes true if
      // defaulted, and defaulted colours are read from the palette before their groups are
      // cleared.
      if ((changed & 1) != 0 && !composer.y()) {
        composer.N();
        if ((defaults & 0x20) != 0) {
          dirty &= ~0x70000;
        }
        if ((defaults & 0x40) != 0) {
          dirty &= ~0x380000;
        }
      } else {
        if (enabledDefault != 0) {
          enabled = true;
        }
        if ((defaults & 0x20) != 0) {
          backgroundColor = AppColors.controlBackground(composer);
          dirty &= ~0x70000;
        }
        if ((defaults & 0x40) != 0) {
          contentColor = AppColors.textPrimary(composer);
          dirty &= ~0x380000;
        }
      }
      composer.s();
      P.o_2 background = androidx.compose.foundation.a_2.a(a.a_2.l(androidx.compose.foundation.layout.c_2.f(P.l_2.b, size),
          t.e_2.a), backgroundColor, W.K_2.a);
      v0.e_2 role = new v0.e_2(0);
      P.o_2 clickable = P.a_2.b(background, new m.v_2(enabled, contentDescription, role, onClick));
      composer.S(-424797826);
      // (dirty & 0x70) == 32 means the description's group reads 4, and the semantics block is
      // then rebuilt with the new text.
      int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
      Object cachedSemantics = composer.J();
      if (descriptionChanged != 0 || cachedSemantics == D.m_2.a) {
        cachedSemantics = new StringCallback(2, contentDescription);
        composer.a0(cachedSemantics);
      }
      Function1 semanticsBlock = (Function1) cachedSemantics;
      composer.r(false);
      // Disabled buttons are drawn translucent.
      P.o_2 boxSource = J1.a_2.l(v0.i_2.a(clickable, false, semanticsBlock), enabled ? 1.0F : 0.35F);
      m0.w_2 boxPolicy = q.n_2.e(P.b_2.l, false);
      int boxKey = composer.N_3;
      s0_2 boxLocals = composer.n();
      P.o_2 boxModifier = P.a_2.d(composer, boxSource);
      o0.j_2.e.getClass();
      o0.n_2 nodeFactory = o0.i_2.b;
      if (!(composer.a_3 instanceof D.e_2)) {
        D.d_2.E();
        throw null;
      }
      composer.U();
      if (composer.M) {
        composer.m(nodeFactory);
      } else {
        composer.d0();
      }
      D.d_2.Q(composer, o0.i_2.e, boxPolicy);
      D.d_2.Q(composer, o0.i_2.d, boxLocals);
      o0.h_2 setCompositeKey = o0.i_2.f;
      if (composer.M || !H1.j_2.a(composer.J(), boxKey)) {
        D.n_2.i(boxKey, composer, boxKey, setCompositeKey);
      }
      D.d_2.Q(composer, o0.i_2.c, boxModifier);
      z1_2.b(label, null, contentColor, a.a_2.N(19), null, C0.l_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
          dirty & 0xe | 0x30c00 | dirty >> 12 & 0x380, 0, 131026);
      composer.r(true);
    }
    x0_2 scope = composer.t();
    if (scope != null) {
      scope.d = new ControlButtonRestartLambda(label, contentDescription, onClick, enabled, size, backgroundColor, contentColor, changed, defaults);
    }
  }

  /**
   * Shows a sheet built by F0_2.a with surface and text colours. onDismiss closes it and
   * AboutSheet provides the content. The method also supplies the Context, a platform handler, a
   * version string and a theme state, both remembered once.
   */
  public static final void AboutSection(PlayerViewModel playerViewModel, SharedPreferences sharedPreferences, Function1 onThemeChange, Function0 onDismiss, D.r_2 composer, int changed) {
    composer.T(-390483316);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.i(playerViewModel) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.i(sharedPreferences) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.i(onThemeChange) ? 256 : 128;
    }
    // onDismiss occupies the fourth group (0xc00). SettingsRoute passes that group as 0xc00, so
    // this check is skipped there.
    int fullDirty = (changed & 0xc00) == 0 ? dirty | (composer.i(onDismiss) ? 2048 : 1024) : dirty;
    if ((fullDirty & 0x493) == 1170 && composer.z()) {
      composer.N();
    } else {
      Context context = (Context) composer.l(T_2.b);
      j0_2 platformHandler = (j0_2) composer.l(n0_2.d);
      l1_2 sheetState = F0_2.f(composer);
      composer.S(242907887);
      Object cachedVersion = composer.J();
      a0_2 empty = D.m_2.a;
      if (cachedVersion == empty) {
        Object versionName;
        try {
          // Any Throwable from the package lookup is caught and passed to s0.h_2.i. If the result
          // is a u1.h_2, or if versionName is null, the cached version becomes "?". The lookup
          // runs only while the slot is empty.
          versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Throwable error) {
          versionName = s0.h_2.i(error);
        }
        cachedVersion = (String) (versionName instanceof u1.h_2 ? null : versionName);
        if (cachedVersion == null) {
          cachedVersion = "?";
        }
        composer.a0(cachedVersion);
      }
      String version = (String) cachedVersion;
      composer.r(false);
      composer.S(242915299);
      Object cachedTheme = composer.J();
      if (cachedTheme == empty) {
        ThemeModeParser parser = ThemeMode.parser;
        // The "theme" preference, with a null default, is parsed once into a state. A later change
        // to the preference does not reset this state while its slot is kept.
        String themeKey = sharedPreferences.getString("theme", null);
        parser.getClass();
        cachedTheme = D.d_2.J(ThemeModeParser.fromKey(themeKey), a0_2.m);
        composer.a0(cachedTheme);
      }
      g0_2 themeState = (g0_2) cachedTheme;
      composer.r(false);
      F0_2.a(onDismiss, null, sheetState, 0.0F, null, AppColors.surfaceColor(composer), AppColors.textPrimary(composer), 0.0F, 0L, null, null, null,
          L.g_2.b(1640388623, new AboutSheet(context, playerViewModel, onThemeChange, themeState, sharedPreferences, platformHandler, version), composer), composer, fullDirty >> 9 & 0xe, 384);
    }
    x0_2 scope = composer.t();
    if (scope != null) {
      scope.d = new AboutSectionRestartLambda(playerViewModel, sharedPreferences, onThemeChange, onDismiss, changed);
    }
  }

  /**
   * Builds a rounded chip: a 7-size dot whose colour and alpha follow the playback state, and next
   * to it the status text from getStatusState(), limited to 190 wide.
   */
  public static final void StatusLabel(PlayerViewModel playerViewModel, D.r_2 composer, int changed) {
    composer.T(786196001);
    if ((((changed & 6) == 0 ? (composer.i(playerViewModel) ? 4 : 2) | changed : changed) & 3) == 2 && composer.z()) {
      composer.N();
    } else {
      boolean playing = playerViewModel.isPlaying();
      o0_2 connecting = playerViewModel.connecting;
      long dotColor;
      // The dot colour is the palette's liveColor while playing, accent while connecting, and
      // textSecondary at 0.6 alpha otherwise. Playing takes precedence, so a view model that is
      // both playing and connecting shows liveColor.
      if (playing) {
        composer.S(289149013);
        Palette palette = AppColors.defaultPalette;
        composer.S(-1994463791);
        dotColor = ((Palette) composer.l(AppColors.localPalette)).liveColor;
        composer.r(false);
      } else if ((Boolean) connecting.getValue()) {
        composer.S(289149911);
        dotColor = AppColors.accent(composer);
      } else {
        composer.S(289150915);
        dotColor = W.t_2.b(0.6F, AppColors.textSecondary(composer));
      }
      composer.r(false);
      // The dot's alpha animates toward 0.55 while connecting and toward 1.0 otherwise. This is
      // independent of the colour choice above.
      X0_2 dotAlpha = l.h_2.a(((Boolean) connecting.getValue()).booleanValue() ? 0.55F : 1.0F, null, "dot", composer, 3072, 22);
      P.l_2 modifier = P.l_2.b;
      t.d_2 circle = t.e_2.a;
      P.o_2 chip = androidx.compose.foundation.a_2.a(a.a_2.l(modifier, circle), AppColors.controlBackground(composer), W.K_2.a);
      float spacing = 6;
      P.o_2 paddedChip = androidx.compose.foundation.layout.b_2.f(chip, 10, spacing);
      P.f_2 centerVertically = P.b_2.r;
      q.b_2 arrangement = q.j_2.a;
      L_2 rowPolicy = K_2.a(new q.f_2(spacing), centerVertically, composer, 54);
      int rowKey = composer.N_3;
      s0_2 rowLocals = composer.n();
      P.o_2 rowModifier = P.a_2.d(composer, paddedChip);
      o0.j_2.e.getClass();
      o0.n_2 nodeFactory = o0.i_2.b;
      if (!(composer.a_3 instanceof D.e_2)) {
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
      o0.h_2 setCompositeKey = o0.i_2.f;
      if (composer.M || !H1.j_2.a(composer.J(), rowKey)) {
        D.n_2.i(rowKey, composer, rowKey, setCompositeKey);
      }
      D.d_2.Q(composer, o0.i_2.c, rowModifier);
      q.n_2.a(androidx.compose.foundation.a_2.a(J1.a_2.l(androidx.compose.foundation.layout.c_2.f(modifier, 7),
          ((Number) dotAlpha.getValue()).floatValue()), dotColor, circle), composer, 0);
      String status = (String) playerViewModel.getStatusState().getValue();
      long textColor = AppColors.textSecondary(composer);
      I_2 textStyle = ((G1_2) composer.l(H1_2.a)).o;
      z1_2.b(status, androidx.compose.foundation.layout.c_2.j(modifier, 190), textColor, 0L, null, null, null, 0L, null, null,
          0L, 2, false, 1, 0, null, textStyle, composer, 48, 3120, 55288);
      composer.r(true);
    }
    x0_2 scope = composer.t();
    if (scope != null) {
      scope.d = new ComposableRestartLambda(changed, 1, playerViewModel);
    }
  }

  /**
   * Builds a box with a 28 corner, a background and a 1-wide border at 0.06 alpha. It carries a
   * position callback and two pointer handlers, all cached per view model, and hosts a view made
   * by a factory that takes surfaceCallback.
   */
  public static final void RoundButton(PlayerViewModel playerViewModel, P.o_2 modifier, Function1 surfaceCallback, D.r_2 composer, int changed) {
    composer.T(1135306808);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.i(playerViewModel) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      // The modifier is compared with composer.g, and the other two arguments with composer.i.
      dirty |= composer.g(modifier) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.i(surfaceCallback) ? 256 : 128;
    }
    if ((dirty & 0x93) == 146 && composer.z()) {
      composer.N();
    } else {
      float cornerRadius = 28;
      P.o_2 background = androidx.compose.foundation.a_2.a(a.a_2.l(modifier, t.e_2.a(cornerRadius)), W.t_2.b, W.K_2.a);
      long borderColor = W.t_2.b(0.06F, W.t_2.c);
      t.d_2 shape = t.e_2.a(cornerRadius);
      W.Q_2 borderBrush = new W.Q_2(borderColor);
      P.o_2 bordered = a.a_2.m(background.d(new BorderModifierNodeElement(1, borderBrush, shape)));
      composer.S(-195316487);
      boolean positionChanged = composer.i(playerViewModel);
      Object cachedPosition = composer.J();
      a0_2 empty = D.m_2.a;
      if (positionChanged || cachedPosition == empty) {
        // CameraCallback variant 2 receives the box's layout position updates. It is cached
        // separately from variant 3 below, which sets up the graphics layer.
        cachedPosition = new CameraCallback(playerViewModel, 2);
        composer.a0(cachedPosition);
      }
      Function1 onPositioned = (Function1) cachedPosition;
      composer.r(false);
      P.o_2 positioned = androidx.compose.ui.layout.a_2.e(bordered, onPositioned);
      composer.S(-195313287);
      boolean pointerChanged = composer.i(playerViewModel);
      Object cachedPointer = composer.J();
      if (pointerChanged || cachedPointer == empty) {
        cachedPointer = new SurfacePointerHandler(playerViewModel, null);
        composer.a0(cachedPointer);
      }
      Function2 pointerHandler = (Function2) cachedPointer;
      composer.r(false);
      // The two pointer handlers are chained in order. Each is keyed by playerViewModel and has
      // its own cached instance, so both are replaced together when the view model check is true.
      P.o_2 withPointer = i0.z_2.a(positioned, playerViewModel, pointerHandler);
      composer.S(-195306161);
      boolean gestureChanged = composer.i(playerViewModel);
      Object cachedGesture = composer.J();
      if (gestureChanged || cachedGesture == empty) {
        cachedGesture = new SurfaceGestureHandler(playerViewModel, null);
        composer.a0(cachedGesture);
      }
      Function2 gestureHandler = (Function2) cachedGesture;
      composer.r(false);
      P.o_2 withGestures = i0.z_2.a(withPointer, playerViewModel, gestureHandler);
      m0.w_2 boxPolicy = q.n_2.e(P.b_2.l, false);
      int boxKey = composer.N_3;
      s0_2 boxLocals = composer.n();
      P.o_2 boxModifier = P.a_2.d(composer, withGestures);
      o0.j_2.e.getClass();
      o0.n_2 nodeFactory = o0.i_2.b;
      if (!(composer.a_3 instanceof D.e_2)) {
        D.d_2.E();
        throw null;
      }
      composer.U();
      if (composer.M) {
        composer.m(nodeFactory);
      } else {
        composer.d0();
      }
      D.d_2.Q(composer, o0.i_2.e, boxPolicy);
      D.d_2.Q(composer, o0.i_2.d, boxLocals);
      o0.h_2 setCompositeKey = o0.i_2.f;
      if (composer.M || !H1.j_2.a(composer.J(), boxKey)) {
        D.n_2.i(boxKey, composer, boxKey, setCompositeKey);
      }
      D.d_2.Q(composer, o0.i_2.c, boxModifier);
      FillElement fillMax = androidx.compose.foundation.layout.c_2.b;
      composer.S(1075274694);
      boolean layerChanged = composer.i(playerViewModel);
      Object cachedLayer = composer.J();
      if (layerChanged || cachedLayer == empty) {
        cachedLayer = new CameraCallback(playerViewModel, 3);
        composer.a0(cachedLayer);
      }
      Function1 layerBlock = (Function1) cachedLayer;
      composer.r(false);
      // The hosted view fills the box, with its graphics layer set up by CameraCallback variant 3.
      P.o_2 layerModifier = androidx.compose.ui.graphics.a_2.a(fillMax, layerBlock);
      composer.S(1075284081);
      // The view factory is rebuilt when surfaceCallback's group reads 256 or the view model check
      // is true. It is not rebuilt when only the modifier changes.
      boolean factoryChanged = (dirty & 0x380) == 256 | composer.i(playerViewModel);
      Object cachedFactory = composer.J();
      if (factoryChanged || cachedFactory == empty) {
        cachedFactory = new SettingsCallback(surfaceCallback, 1, playerViewModel);
        composer.a0(cachedFactory);
      }
      Function1 viewFactory = (Function1) cachedFactory;
      composer.r(false);
      // androidx.compose.ui.viewinterop.a_2.a receives the cached factory, which is built from
      // surfaceCallback, variant 1 and the view model.
      androidx.compose.ui.viewinterop.a_2.a(viewFactory, layerModifier, null, composer, 0);
      composer.r(true);
    }
    x0_2 scope = composer.t();
    if (scope != null) {
      scope.d = new LayoutRestartLambda(playerViewModel, modifier, surfaceCallback, changed, 2);
    }
  }

  /**
   * Entry composable. It gets the PlayerViewModel, restores saved settings, keeps the screen-on
   * effect keyed to playback, picks a layout by orientation, and shows AboutSection while its flag
   * is true.
   */
  public static final void SettingsRoute(Function1 onThemeChange, D.r_2 composer, int changed) {
    composer.T(-1568585322);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.i(onThemeChange) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((dirty & 3) == 2 && composer.z()) {
      composer.N();
    } else {
      a0_2 empty = D.m_2.a;
      composer.O(1729797275, 0, null, null);
      D.C_2 ownerLocal = h1.b_2.a;
      composer.O(-584162872, 0, null, null);
      // The owner comes from the h1.b_2.a local, then from the current View through J_2.f. If both
      // are null, the IllegalStateException below is thrown.
      androidx.lifecycle.T_2 owner = (androidx.lifecycle.T_2) composer.l(h1.b_2.a);
      if (owner == null) {
        composer.O(1382572291, 0, null, null);
        owner = J_2.f((View) composer.l(T_2.f));
        composer.r(false);
      }
      composer.r(false);
      if (owner == null) {
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            .toString());
      }
      // An owner that is an androidx.lifecycle.j_2 supplies its own extras and factory. Any other
      // owner gets g1.a_2.b and i1.a_2.a_3.
      boolean hasDefaults = owner instanceof androidx.lifecycle.j_2;
      g1.b_2 extras;
      if (hasDefaults) {
        extras = ((b.k_2) (androidx.lifecycle.j_2) owner).d();
      } else {
        extras = g1.a_2.b;
      }
      H1.e_2 modelClass = H1.v_2.a(PlayerViewModel.class);
      composer.O(1673618944, 0, null, null);
      H1.j_2.e(extras, "extras");
      C0.o_2 provider;
      if (hasDefaults) {
        androidx.lifecycle.U_2 store = ((b.k_2) owner).e();
        androidx.lifecycle.Q_2 factory = (androidx.lifecycle.Q_2) ((b.k_2) (androidx.lifecycle.j_2) owner).x
            .getValue();
        H1.j_2.e(factory, "factory");
        provider = new C0.o_2(store, factory, extras);
      } else {
        androidx.lifecycle.Q_2 factory;
        // Inside this branch hasDefaults is false, so the factory is i1.a_2.a_3 and the extras are
        // g1.a_2.b.
        if (hasDefaults) {
          factory = (androidx.lifecycle.Q_2) ((b.k_2) (androidx.lifecycle.j_2) owner).x.getValue();
        } else {
          factory = i1.a_2.a_3;
        }
        g1.b_2 creationExtras;
        if (hasDefaults) {
          creationExtras = ((b.k_2) (androidx.lifecycle.j_2) owner).d();
        } else {
          creationExtras = g1.a_2.b;
        }
        H1.j_2.e(factory, "factory");
        H1.j_2.e(creationExtras, "extras");
        provider = new C0.o_2(((b.k_2) owner).e(), factory, creationExtras);
      }
      Class modelJavaClass = modelClass.a_3;
      H1.j_2.e(modelJavaClass, "jClass");
      String qualifiedName;
      // Local and anonymous classes get no name and lead to the exception below. Arrays of mapped
      // primitives become the mapped name plus "Array", and other arrays become "kotlin.Array".
      // Any other class uses its kotlinNames entry, or else getCanonicalName().
      if (modelJavaClass.isAnonymousClass() || modelJavaClass.isLocalClass()) {
        qualifiedName = null;
      } else {
        boolean array = modelJavaClass.isArray();
        HashMap kotlinNames = H1.e_2.c;
        if (array) {
          Class componentType = modelJavaClass.getComponentType();
          String primitiveName;
          if (componentType.isPrimitive() && (primitiveName = (String) kotlinNames.get(componentType.getName())) != null) {
            qualifiedName = primitiveName.concat("Array");
          } else {
            qualifiedName = null;
          }
          if (qualifiedName == null) {
            qualifiedName = "kotlin.Array";
          }
        } else {
          qualifiedName = (String) kotlinNames.get(modelJavaClass.getName());
          if (qualifiedName == null) {
            qualifiedName = modelJavaClass.getCanonicalName();
          }
        }
      }
      if (qualifiedName == null) {
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
      }
      // The store lookup key is the fixed prefix plus the name. PlayerViewModel is not local,
      // anonymous or an array, so unless kotlinNames has an entry for it the key ends in its
      // canonical name.
      String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName);
      O_2 model = ((i1.c_2) provider.i_3).o(modelClass, key);
      composer.r(false);
      composer.r(false);
      PlayerViewModel playerViewModel = (PlayerViewModel) model;
      Context context = (Context) composer.l(T_2.b);
      composer.S(336368171);
      Object cachedPrefs = composer.J();
      if (cachedPrefs == empty) {
        // The preferences are opened once from the application context with mode 0, and the same
        // instance is reused on later passes.
        cachedPrefs = context.getApplicationContext().getSharedPreferences("yoofree", 0);
        composer.a0(cachedPrefs);
      }
      SharedPreferences sharedPreferences = (SharedPreferences) cachedPrefs;
      composer.r(false);
      // Restore the saved connection settings into fields that are still empty.
      int hostLength = playerViewModel.getUrl().length();
      String fallback = "";
      // The host is restored only when the url is empty, so a value already typed in is not
      // overwritten. A null from getString becomes "".
      if (hostLength == 0) {
        String savedHost = sharedPreferences.getString("host", "");
        String host = savedHost == null ? "" : savedHost;
        playerViewModel.getUrlState().setValue(host);
      }
      o0_2 passwordState = playerViewModel.credentials;
      // The password follows the same rule: it is filled only when empty, with "" for a missing
      // value.
      if (((String) passwordState.getValue()).length() == 0) {
        String savedPassword = sharedPreferences.getString("pass", "");
        passwordState.setValue(savedPassword != null ? savedPassword : fallback);
      }
      // Unlike host and password, the invert flag is set on every pass, with a default of false.
      Boolean ptzInvert = sharedPreferences.getBoolean("ptzInvert", false);
      playerViewModel.getInvertState().setValue(ptzInvert);
      composer.S(336378852);
      Object cachedAbout = composer.J();
      if (cachedAbout == empty) {
        cachedAbout = D.d_2.J(Boolean.FALSE, a0_2.m);
        composer.a0(cachedAbout);
      }
      X0_2 showAbout = (g0_2) cachedAbout;
      composer.r(false);
      Boolean playing = playerViewModel.isPlaying();
      composer.S(336391519);
      boolean effectChanged = composer.i(context) | composer.i(playerViewModel);
      Object cachedEffect = composer.J();
      if (effectChanged || cachedEffect == empty) {
        cachedEffect = new KeepScreenOnEffect(context, playerViewModel, null);
        composer.a0(cachedEffect);
      }
      Function2 effect = (Function2) cachedEffect;
      composer.r(false);
      // The effect is keyed by the boolean from isPlaying(), so it restarts whenever playback
      // starts or stops.
      D.d_2.d(composer, effect, playing);
      // In landscape orientation this calls PortraitLayout, and in every other orientation it
      // calls LandscapeLayout. Each branch caches its own StateTogglerLambda (variant 0 or 1) over
      // showAbout. The argument 384 (0x180) fixes their onAboutClick group.
      if (((Configuration) composer.l(T_2.a)).orientation == Configuration.ORIENTATION_LANDSCAPE) {
        composer.S(1838595052);
        composer.S(336405849);
        Object cachedOpen = composer.J();
        if (cachedOpen == empty) {
          cachedOpen = new StateTogglerLambda(0, showAbout);
          composer.a0(cachedOpen);
        }
        Function0 onAboutClick = (Function0) cachedOpen;
        composer.r(false);
        PortraitLayout(playerViewModel, sharedPreferences, onAboutClick, composer, 384);
      } else {
        composer.S(1838684301);
        composer.S(336408697);
        Object cachedOpen = composer.J();
        if (cachedOpen == empty) {
          cachedOpen = new StateTogglerLambda(1, showAbout);
          composer.a0(cachedOpen);
        }
        Function0 onAboutClick = (Function0) cachedOpen;
        composer.r(false);
        LandscapeLayout(playerViewModel, sharedPreferences, onAboutClick, composer, 384);
      }
      composer.r(false);
      // The sheet is shown only while showAbout is true. Its dismiss callback is
      // StateTogglerLambda variant 2 over the same state, cached once.
      if ((Boolean) showAbout.getValue()) {
        composer.S(336414778);
        Object cachedDismiss = composer.J();
        if (cachedDismiss == empty) {
          cachedDismiss = new StateTogglerLambda(2, showAbout);
          composer.a0(cachedDismiss);
        }
        Function0 onDismiss = (Function0) cachedDismiss;
        composer.r(false);
        // dirty << 6 & 0x380 moves onThemeChange's group (0xe) into AboutSection's third group.
        // 0xc00 marks onDismiss as fixed. The view model and preference groups are checked inside
        // AboutSection.
        AboutSection(playerViewModel, sharedPreferences, onThemeChange, onDismiss, composer, dirty << 6 & 0x380 | 0xc00);
      }
    }
    x0_2 scope = composer.t();
    if (scope != null) {
      scope.d = new ComposableRestartLambda(changed, 2, onThemeChange);
    }
  }

  /**
   * Builds a column with 6 spacing: a plus button, the zoom factor text, and a minus button.
   * Zoom-in is enabled below 5.0 and zoom-out above 1.0, running CommandCallback variants 5 and 6.
   */
  public static final void ZoomControls(PlayerViewModel playerViewModel, boolean compact, D.r_2 composer, int changed) {
    composer.T(2102003982);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.i(playerViewModel) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((((changed & 0x30) == 0 ? dirty | (composer.h(compact) ? 32 : 16) : dirty) & 0x13) == 18 && composer.z()) {
      composer.N();
    } else {
      // Compact buttons are 38 and regular ones 44. The zoom text always gets width 44.
      float buttonSize = compact ? (float) 38 : 44;
      P.e_2 centerHorizontally = P.b_2.u;
      q.b_2 arrangement = q.j_2.a;
      q.f_2 spacing = new q.f_2(6);
      P.l_2 modifier = P.l_2.b;
      q.s_2 columnPolicy = q.q_2.a(spacing, centerHorizontally, composer, 54);
      int columnKey = composer.N_3;
      s0_2 columnLocals = composer.n();
      P.o_2 columnModifier = P.a_2.d(composer, modifier);
      o0.j_2.e.getClass();
      o0.n_2 nodeFactory = o0.i_2.b;
      if (!(composer.a_3 instanceof D.e_2)) {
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
      if (composer.M || !H1.j_2.a(composer.J(), columnKey)) {
        D.n_2.i(columnKey, composer, columnKey, setCompositeKey);
      }
      D.d_2.Q(composer, o0.i_2.c, columnModifier);
      String zoomInLabel = r.k_2.C(R.string.zoom_in, composer);
      // Example: at zoom 5.0 the plus button is disabled. At 1.0 the minus button is disabled and
      // the text reads "1.0x".
      boolean canZoomIn = playerViewModel.getZoom() < 5.0F;
      composer.S(831777962);
      boolean zoomInChanged = composer.i(playerViewModel);
      Object cachedZoomIn = composer.J();
      a0_2 empty = D.m_2.a;
      if (zoomInChanged || cachedZoomIn == empty) {
        cachedZoomIn = new CommandCallback(playerViewModel, 5);
        composer.a0(cachedZoomIn);
      }
      Function0 onZoomIn = (Function0) cachedZoomIn;
      composer.r(false);
      ControlButton("+", zoomInLabel, onZoomIn, canZoomIn, buttonSize, 0L, 0L, composer, 6, 96);
      // The one-decimal format uses the default locale, so the decimal separator can differ from a
      // dot.
      String zoomText = String.format("%.1fx", Arrays.copyOf(new Object[]{Float.valueOf(playerViewModel.getZoom())}, 1));
      long textColor = AppColors.textSecondary(composer);
      I_2 textStyle = ((G1_2) composer.l(H1_2.a)).o;
      z1_2.b(zoomText, androidx.compose.foundation.layout.c_2.i(44), textColor, 0L, null, null, null, 0L, null, new I0.i_2(3),
          0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65016);
      String zoomOutLabel = r.k_2.C(R.string.zoom_out, composer);
      boolean canZoomOut = playerViewModel.getZoom() > 1.0F;
      composer.S(831793931);
      boolean zoomOutChanged = composer.i(playerViewModel);
      Object cachedZoomOut = composer.J();
      if (zoomOutChanged || cachedZoomOut == empty) {
        cachedZoomOut = new CommandCallback(playerViewModel, 6);
        composer.a0(cachedZoomOut);
      }
      Function0 onZoomOut = (Function0) cachedZoomOut;
      composer.r(false);
      // Zoom-out keeps its own cached callback slot, separate from zoom-in, and both are rebuilt
      // when the view model check is true.
      ControlButton("\u2212", zoomOutLabel, onZoomOut, canZoomOut, buttonSize, 0L, 0L, composer, 6, 96);
      composer.r(true);
    }
    x0_2 scope = composer.t();
    if (scope != null) {
      scope.d = new ControlsRestartLambda(playerViewModel, compact, changed, 1);
    }
  }
}
