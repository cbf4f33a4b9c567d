/*
 * Builds the body of a modal bottom sheet as a single outer column through Compose runtime calls
 * on the composer passed to invoke. The constructor captures the view model, preferences,
 * selection state, change callback, settings object, context and version string, and invoke reads
 * them while it emits each section top to bottom. Click and toggle handlers are read back with
 * composer.J() and rebuilt only when one of their captured inputs reports a change. Every nested
 * container opens with the same node setup sequence and is closed by a matching composer.r(true),
 * in reverse order of opening.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import A.G1_2;
import A.H1_2;
import A.Q_2;
import A.Z0_2;
import A.z1_2;

import D.Y0_2;
import D.a0_2;
import D.g0_2;
import D.s0_2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.camera.LabelContent;
import app.camera.PlayerViewModel;
import app.camera.SettingsCallback;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.textinput.T_2;
import app.textinput.j0_2;

import ui.insets.K_2;
import ui.insets.L_2;
import ui.insets.M_2;

import x0.I_2;

import br.yoofree.app.R;

// Bottom sheet content: app info, option chips, toggle, serial, features, license and credits
public final class AboutSheet implements Function3 {
    /**
     * Context given to the copy, info and license actions; the serial and credits strings are
     * formatted with the context read from the composer (T_2.b), not with this field.
     */
    public final Context context;
    /**
     * Read for the invert switch's checked value and handed to the toggle callback and the license
     * action.
     */
    public final PlayerViewModel state;
    /**
     * Passed into every theme chip's ClickAction together with that chip's option and the
     * selection state.
     */
    public final Function1 onChange;
    /**
     * Its value is compared by identity with each ThemeMode entry to decide which chip is
     * selected; a value matching no entry, null included, leaves every chip unselected.
     */
    public final g0_2 selection;
    /**
     * Handed to the invert switch's SettingsCallback alongside the view model.
     */
    public final SharedPreferences prefs;
    /**
     * Passed as the first argument of the copy button's ClickAction, where it is named clipboard.
     */
    public final j0_2 settings;
    /**
     * Used as the single format argument of R.string.credits.
     */
    public final String version;

    public AboutSheet(Context context, PlayerViewModel playerViewModel, Function1 onChange, g0_2 selection, SharedPreferences sharedPreferences, j0_2 settings, String version) {
        this.context = context;
        this.state = playerViewModel;
        this.onChange = onChange;
        this.selection = selection;
        this.prefs = sharedPreferences;
        this.settings = settings;
        this.version = version;
    }

    /**
     * Receives the sheet scope, the composer and a change bitmask, and returns Unit on both
     * branches.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        q.t_2 sheetScope = (q.t_2) obj;
        D.r_2 composer = (D.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        H1.j_2.e(sheetScope, "$this$ModalBottomSheet");
        // Content is skipped only when bit 16 is set, bit 1 is clear and composer.z() is true. For
        // example changed = 16 gives 16 & 17 = 16 and may skip, while changed = 17 or 0 always
        // emits content.
        if ((changed & 17) == 16 && composer.z()) {
            composer.N();
        } else {
            P.l_2 modifier = P.l_2.b;
            P.o_2 sheetModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.b_2.g(g0.c_2.U(androidx.compose.foundation.layout.c_2.a, g0.c_2.L(composer)), 20, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24, 7);
            q.b_2 topArrangement = q.j_2.a;
            q.f_2 sectionSpacing = new q.f_2(16);
            P.e_2 startAlignment = P.b_2.t;
            // Outer column: 16 between children, start alignment. The factory and the four setter
            // handles fetched from o0.i_2 below are the same fields that every later container
            // uses.
            q.s_2 sheetPolicy = q.q_2.a(sectionSpacing, startAlignment, composer, 6);
            int sheetKeyHash = composer.N_3;
            s0_2 sheetLocals = composer.n();
            P.o_2 sheetMaterialized = P.a_2.d(composer, sheetModifier);
            o0.j_2.e.getClass();
            o0.n_2 sheetFactory = o0.i_2.b;
            D.e_2 applier = composer.a_3;
            // Because applier is declared as D.e_2, this instanceof test fails only when it is
            // null; then D.d_2.E() runs and the method ends in a throw before any node is opened.
            // Each container below repeats the check.
            if (!(applier instanceof D.e_2)) {
                D.d_2.E();
                throw null;
            }
            composer.U();
            // composer.M picks between creating the node through the factory and composer.d0();
            // the same flag also forces the key-hash step below.
            if (composer.M) {
                composer.m(sheetFactory);
            } else {
                composer.d0();
            }
            o0.h_2 sheetSetPolicy = o0.i_2.e;
            D.d_2.Q(composer, sheetSetPolicy, sheetPolicy);
            o0.h_2 sheetSetLocals = o0.i_2.d;
            D.d_2.Q(composer, sheetSetLocals, sheetLocals);
            o0.h_2 sheetSetKeyHash = o0.i_2.f;
            // The key-hash step runs under composer.M, or when composer.J() and sheetKeyHash fail
            // the H1.j_2.a test.
            if (composer.M || !H1.j_2.a(composer.J(), sheetKeyHash)) {
                D.n_2.i(sheetKeyHash, composer, sheetKeyHash, sheetSetKeyHash);
            }
            o0.h_2 sheetSetModifier = o0.i_2.c;
            D.d_2.Q(composer, sheetSetModifier, sheetMaterialized);
            String appName = r.k_2.C(R.string.about_app_name, composer);
            long titleColor = AppColors.primaryText(composer);
            Y0_2 typography = H1_2.a;
            z1_2.b(appName, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((G1_2) composer.l(typography)).g, composer, 0, 0, 65530);
            z1_2.b(r.k_2.C(R.string.about_desc, composer), null, AppColors.secondaryText(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((G1_2) composer.l(typography)).n, composer, 0, 0, 65530);
            float gap = 8;
            // Chip row with gap 8. It reuses sheetFactory and the sheet setters, and its modifier
            // is the plain P.l_2.b rather than the padded sheet modifier.
            L_2 chipRowPolicy = K_2.a(new q.f_2(gap), P.b_2.q, composer, 6);
            int chipRowKeyHash = composer.N_3;
            s0_2 chipRowLocals = composer.n();
            P.o_2 chipRowModifier = P.a_2.d(composer, modifier);
            if (!(applier instanceof D.e_2)) {
                D.d_2.E();
                throw null;
            }
            composer.U();
            if (composer.M) {
                composer.m(sheetFactory);
            } else {
                composer.d0();
            }
            D.d_2.Q(composer, sheetSetPolicy, chipRowPolicy);
            D.d_2.Q(composer, sheetSetLocals, chipRowLocals);
            if (composer.M || !H1.j_2.a(composer.J(), chipRowKeyHash)) {
                D.n_2.i(chipRowKeyHash, composer, chipRowKeyHash, sheetSetKeyHash);
            }
            D.d_2.Q(composer, sheetSetModifier, chipRowModifier);
            // This group is closed by the composer.r(false) after the loop. The per-chip group
            // opened inside each pass is closed within that same pass.
            composer.S(-1164357353);
            // One chip is emitted per ThemeMode entry, in the order of the entries list.
            Iterator iterator = ThemeMode.entries.iterator();
            a0_2 empty;
            // empty is assigned before the hasNext test, so it holds D.m_2.a after the loop even
            // when ThemeMode.entries is empty. The callbacks further down compare against it.
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = D.m_2.a;
                // selected starts true and drops to false when the selection holds a different
                // entry. Enum entries are distinct, so at most one chip is selected.
                boolean selected = true;
                if (!hasNext) {
                    break;
                }
                ThemeMode option = (ThemeMode) iterator.next();
                g0_2 selection = this.selection;
                if ((ThemeMode) selection.getValue() != option) {
                    selected = false;
                }
                composer.S(1737080363);
                boolean changedOption = composer.g(option);
                Function1 onChange = this.onChange;
                // The bitwise | runs both composer.g checks on every pass. The ClickAction is
                // replaced when option or onChange reports a change, or when composer.J() returns
                // the empty marker; otherwise the stored instance is reused.
                boolean changedClick = changedOption | composer.g(onChange);
                Object onClick = composer.J();
                if (changedClick || onClick == empty) {
                    onClick = new ClickAction(option, onChange, selection);
                    composer.a0(onClick);
                }
                Function0 onClickAction = (Function0) onClick;
                composer.r(false);
                L.b_2 label = L.g_2.b(-713365359, new LabelContent(2, option), composer);
                float defaultHeight = A.K_2.a;
                long selectedContainerColor = AppColors.accent(composer);
                long selectedContentColor = AppColors.onAccent(composer);
                long contentColor = AppColors.primaryText(composer);
                // Every chip colour not taken from AppColors starts from unspecified. Whether it
                // keeps that value or takes the cached default depends only on whether unspecified
                // equals 16L.
                long unspecified = W.t_2.g;
                A.w_2 colorScheme = (A.w_2) composer.l(A.y_2.a);
                // Default chip colours are built once and cached on the colour scheme
                Z0_2 defaults = colorScheme.M;
                if (defaults == null) {
                    // baseColor fills both the first and the fifth slot of the defaults. The
                    // disabled slots are derived through W.t_2.b from the token colours.
                    long baseColor = W.t_2.f;
                    long contentDefault = A.y_2.b(colorScheme, C.f_2.r);
                    int iconToken = C.f_2.u;
                    long leadingDefault = A.y_2.b(colorScheme, iconToken);
                    long trailingDefault = A.y_2.b(colorScheme, iconToken);
                    long disabledContentDefault = W.t_2.b(0.38F, A.y_2.b(colorScheme, 18));
                    int disabledIconToken = C.f_2.s;
                    long disabledIconBase = A.y_2.b(colorScheme, disabledIconToken);
                    float disabledAlpha = C.f_2.k;
                    long disabledLeadingDefault = W.t_2.b(disabledAlpha, disabledIconBase);
                    long disabledTrailingDefault = W.t_2.b(disabledAlpha, A.y_2.b(colorScheme, disabledIconToken));
                    long selectedContainerDefault = A.y_2.b(colorScheme, C.f_2.n);
                    long disabledSelectedBase = A.y_2.b(colorScheme, C.f_2.l);
                    long disabledSelectedContainerDefault = W.t_2.b(C.f_2.d, disabledSelectedBase);
                    long selectedContentDefault = A.y_2.b(colorScheme, C.f_2.q);
                    int selectedIconToken = C.f_2.t;
                    long selectedLeadingDefault = A.y_2.b(colorScheme, selectedIconToken);
                    long selectedTrailingDefault = A.y_2.b(colorScheme, selectedIconToken);
                    defaults = new Z0_2(baseColor, contentDefault, leadingDefault, trailingDefault, baseColor, disabledContentDefault, disabledLeadingDefault, disabledTrailingDefault, selectedContainerDefault, disabledSelectedContainerDefault, selectedContentDefault, selectedLeadingDefault, selectedTrailingDefault);
                    colorScheme.M = defaults;
                }
                // 16L marks an unset colour; those fall back to the defaults
                long containerColor = unspecified != 16L ? unspecified : defaults.a;
                // The three AppColors values fall back on their own. If AppColors.accent returned
                // 16L, selectedContainerColor would become defaults.i, while contentColor and
                // selectedContentColor would keep their values.
                if (contentColor == 16L) {
                    contentColor = defaults.b;
                }
                long leadingColor = unspecified != 16L ? unspecified : defaults.c;
                long trailingColor = unspecified != 16L ? unspecified : defaults.d;
                long disabledContainerColor = unspecified != 16L ? unspecified : defaults.e;
                long disabledContentColor = unspecified != 16L ? unspecified : defaults.f;
                long disabledLeadingColor = unspecified != 16L ? unspecified : defaults.g;
                long disabledTrailingColor = unspecified != 16L ? unspecified : defaults.h;
                if (selectedContainerColor == 16L) {
                    selectedContainerColor = defaults.i;
                }
                long disabledSelectedContainerColor = unspecified != 16L ? unspecified : defaults.j;
                if (selectedContentColor == 16L) {
                    selectedContentColor = defaults.k;
                }
                long selectedLeadingColor = unspecified != 16L ? unspecified : defaults.l;
                long selectedTrailingColor = unspecified != 16L ? unspecified : defaults.m;
                // A new Z0_2 is built for each chip, with the resolved colours in the same
                // thirteen-slot order as the defaults.
                A.v_2.a(selected, onClickAction, label, null, false, null, null, null, new Z0_2(containerColor, contentColor, leadingColor, trailingColor, disabledContainerColor, disabledContentColor, disabledLeadingColor, disabledTrailingColor, selectedContainerColor, disabledSelectedContainerColor, selectedContentColor, selectedLeadingColor, selectedTrailingColor), null, null, null, composer, 384, 0);
            }
            // Closes the loop group. The following composer.r(true) closes the chip row, so the
            // version row lands in the outer column.
            composer.r(false);
            composer.r(true);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            P.f_2 rowAlignment = P.b_2.r;
            // Full-width version row that holds a text column and then the invert switch. The
            // column is closed before the switch, so the switch is the row's second child.
            L_2 versionRowPolicy = K_2.a(q.j_2.a, rowAlignment, composer, 48);
            int versionRowKeyHash = composer.N_3;
            s0_2 versionRowLocals = composer.n();
            P.o_2 versionRowModifier = P.a_2.d(composer, fillMaxWidth);
            o0.j_2.e.getClass();
            o0.n_2 nodeFactory = o0.i_2.b;
            if (!(applier instanceof D.e_2)) {
                D.d_2.E();
                throw null;
            }
            composer.U();
            if (composer.M) {
                composer.m(nodeFactory);
            } else {
                composer.d0();
            }
            o0.h_2 setPolicy = o0.i_2.e;
            D.d_2.Q(composer, setPolicy, versionRowPolicy);
            o0.h_2 setLocals = o0.i_2.d;
            D.d_2.Q(composer, setLocals, versionRowLocals);
            o0.h_2 setKeyHash = o0.i_2.f;
            if (composer.M || !H1.j_2.a(composer.J(), versionRowKeyHash)) {
                D.n_2.i(versionRowKeyHash, composer, versionRowKeyHash, setKeyHash);
            }
            o0.h_2 setModifier = o0.i_2.c;
            D.d_2.Q(composer, setModifier, versionRowModifier);
            P.o_2 textModifier = M_2.a();
            // Inner column holding only the version title and the version label.
            q.s_2 versionColumnPolicy = q.q_2.a(q.j_2.b, startAlignment, composer, 0);
            int versionColumnKeyHash = composer.N_3;
            s0_2 versionColumnLocals = composer.n();
            P.o_2 versionColumnModifier = P.a_2.d(composer, textModifier);
            if (!(applier instanceof D.e_2)) {
                D.d_2.E();
                throw null;
            }
            composer.U();
            if (composer.M) {
                composer.m(nodeFactory);
            } else {
                composer.d0();
            }
            D.d_2.Q(composer, setPolicy, versionColumnPolicy);
            D.d_2.Q(composer, setLocals, versionColumnLocals);
            if (composer.M || !H1.j_2.a(composer.J(), versionColumnKeyHash)) {
                D.n_2.i(versionColumnKeyHash, composer, versionColumnKeyHash, setKeyHash);
            }
            D.d_2.Q(composer, setModifier, versionColumnModifier);
            String versionTitle = r.k_2.C(R.string.version, composer);
            long versionColor = AppColors.primaryText(composer);
            Y0_2 styles = H1_2.a;
            z1_2.b(versionTitle, null, versionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((G1_2) composer.l(styles)).k, composer, 0, 0, 65530);
            z1_2.b(r.k_2.C(R.string.version_label, composer), null, AppColors.secondaryText(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((G1_2) composer.l(styles)).l, composer, 0, 0, 65530);
            composer.r(true);
            PlayerViewModel playerViewModel = this.state;
            // invertState must hold a non-null Boolean, because unboxing null here throws
            // NullPointerException.
            boolean checked = (Boolean) playerViewModel.getInvertState().getValue();
            composer.S(-1164315197);
            // The toggle callback is rebuilt when the view model or the preferences report a
            // change through composer.i, or when the slot returns the empty marker.
            boolean changedViewModel = composer.i(playerViewModel);
            SharedPreferences sharedPreferences = this.prefs;
            boolean changedToggle = changedViewModel | composer.i(sharedPreferences);
            Object onToggle = composer.J();
            if (changedToggle || onToggle == empty) {
                onToggle = new SettingsCallback(playerViewModel, sharedPreferences);
                composer.a0(onToggle);
            }
            Function1 onCheckedChange = (Function1) onToggle;
            composer.r(false);
            androidx.compose.material3.a_2.a(checked, onCheckedChange, null, null, false, null, null, composer, 0);
            // Ends the version row right after the switch.
            composer.r(true);
            Q_2.b(null, 0.0f, AppColors.divider(composer), composer, 0);
            String creatorTitle = r.k_2.C(R.string.creator_label, composer);
            long creatorColor = AppColors.primaryText(composer);
            I_2 creatorStyle = ((G1_2) composer.l(styles)).h;
            z1_2.b(creatorTitle, null, creatorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, creatorStyle, composer, 0, 0, 65530);
            z1_2.b(r.k_2.C(R.string.creator_desc, composer), null, AppColors.secondaryText(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((G1_2) composer.l(styles)).l, composer, 0, 0, 65530);
            a.a_2.e(v1.v_2.v(R.drawable.logo_yoo_free_round, composer, 0), r.k_2.C(R.string.about_logo_desc, composer), androidx.compose.foundation.layout.c_2.f(new HorizontalAlignElement(), 160), null, null, 0.0f, null, composer, 0, 120);
            // Serial row with gap 8 that holds the serial text and the copy button. It closes
            // right after the copy button, so the info button below is a full-width child of the
            // outer column.
            L_2 serialRowPolicy = K_2.a(new q.f_2(gap), rowAlignment, composer, 54);
            int serialRowKeyHash = composer.N_3;
            s0_2 serialRowLocals = composer.n();
            P.o_2 serialRowModifier = P.a_2.d(composer, fillMaxWidth);
            if (!(applier instanceof D.e_2)) {
                D.d_2.E();
                throw null;
            }
            composer.U();
            if (composer.M) {
                composer.m(nodeFactory);
            } else {
                composer.d0();
            }
            D.d_2.Q(composer, setPolicy, serialRowPolicy);
            D.d_2.Q(composer, setLocals, serialRowLocals);
            if (composer.M || !H1.j_2.a(composer.J(), serialRowKeyHash)) {
                D.n_2.i(serialRowKeyHash, composer, serialRowKeyHash, setKeyHash);
            }
            D.d_2.Q(composer, setModifier, serialRowModifier);
            // The one-element array is copied by Arrays.copyOf and used as the format arguments of
            // R.string.serial_template.
            Object[] serialArgs = {"8eb4ec02-4a67-42b1-b3dc-6243efcd426a"};
            composer.l(T_2.a);
            String serialText = ((Context) composer.l(T_2.b)).getResources().getString(R.string.serial_template, Arrays.copyOf(serialArgs, 1));
            long serialColor = AppColors.primaryText(composer);
            I_2 serialStyle = ((G1_2) composer.l(styles)).l;
            z1_2.b(serialText, M_2.a(), serialColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, serialStyle, composer, 0, 3120, 55288);
            composer.S(-1164268251);
            j0_2 clipboard = this.settings;
            // The copy action is rebuilt when settings or context reports a change, or on the
            // empty marker. This ClickAction uses the two-argument constructor, unlike the chips.
            boolean changedClipboard = composer.i(clipboard);
            Context context = this.context;
            boolean changedCopy = changedClipboard | composer.i(context);
            Object onCopy = composer.J();
            if (changedCopy || onCopy == empty) {
                onCopy = new ClickAction(clipboard, context);
                composer.a0(onCopy);
            }
            Function0 copyAction = (Function0) onCopy;
            composer.r(false);
            // The copy, info and license buttons each call t.e_2.a(cornerRadius) for their own
            // shape.
            float cornerRadius = 12;
            Q_2.d(copyAction, null, false, t.e_2.a(cornerRadius), null, null, null, null, null, ButtonContents.copyButton, composer, 805306368, 502);
            composer.r(true);
            t.d_2 buttonShape = t.e_2.a(cornerRadius);
            composer.S(-130971439);
            // The info action depends only on context, so only a change to context or the empty
            // marker rebuilds it.
            boolean changedContext = composer.i(context);
            Object onInfo = composer.J();
            if (changedContext || onInfo == empty) {
                onInfo = new ContextAction(3, context);
                composer.a0(onInfo);
            }
            Function0 infoAction = (Function0) onInfo;
            composer.r(false);
            Q_2.d(infoAction, fillMaxWidth, false, buttonShape, null, null, null, null, null, ButtonContents.infoButton, composer, 805306416, 500);
            Q_2.b(null, 0.0f, AppColors.divider(composer), composer, 0);
            z1_2.b(r.k_2.C(R.string.latest_features, composer), null, AppColors.primaryText(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((G1_2) composer.l(styles)).h, composer, 0, 0, 65530);
            // Features column with 10 between items. Each feature gets its own inner column, which
            // is closed by composer.r(true) at the end of its pass.
            q.s_2 featuresPolicy = q.q_2.a(new q.f_2(10), startAlignment, composer, 6);
            int featuresKeyHash = composer.N_3;
            s0_2 featuresLocals = composer.n();
            P.o_2 featuresModifier = P.a_2.d(composer, modifier);
            if (!(applier instanceof D.e_2)) {
                D.d_2.E();
                throw null;
            }
            composer.U();
            if (composer.M) {
                composer.m(nodeFactory);
            } else {
                composer.d0();
            }
            D.d_2.Q(composer, setPolicy, featuresPolicy);
            D.d_2.Q(composer, setLocals, featuresLocals);
            if (composer.M || !H1.j_2.a(composer.J(), featuresKeyHash)) {
                D.n_2.i(featuresKeyHash, composer, featuresKeyHash, setKeyHash);
            }
            D.d_2.Q(composer, setModifier, featuresModifier);
            composer.S(-1164229854);
            // Each featureList entry needs a String in h and a Number in i, or the casts throw
            // ClassCastException. The name is shown as is, while i is looked up as a string
            // resource. An empty list leaves the column without children.
            for (u1.f_2 feature : (List<u1.f_2>) SettingsComposablesKt.featureList) {
                String featureName = (String) feature.h;
                int featureDescription = ((Number) feature.i).intValue();
                q.s_2 itemPolicy = q.q_2.a(q.j_2.b, startAlignment, composer, 0);
                int itemKeyHash = composer.N_3;
                s0_2 itemLocals = composer.n();
                P.o_2 itemModifier = P.a_2.d(composer, modifier);
                o0.j_2.e.getClass();
                o0.n_2 itemFactory = o0.i_2.b;
                if (!(applier instanceof D.e_2)) {
                    D.d_2.E();
                    throw null;
                }
                composer.U();
                if (composer.M) {
                    composer.m(itemFactory);
                } else {
                    composer.d0();
                }
                D.d_2.Q(composer, o0.i_2.e, itemPolicy);
                D.d_2.Q(composer, o0.i_2.d, itemLocals);
                o0.h_2 itemSetKeyHash = o0.i_2.f;
                if (composer.M || !H1.j_2.a(composer.J(), itemKeyHash)) {
                    D.n_2.i(itemKeyHash, composer, itemKeyHash, itemSetKeyHash);
                }
                D.d_2.Q(composer, o0.i_2.c, itemModifier);
                long nameColor = AppColors.accent(composer);
                Y0_2 itemStyles = H1_2.a;
                z1_2.b(featureName, null, nameColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((G1_2) composer.l(itemStyles)).n, composer, 0, 0, 65530);
                z1_2.b(r.k_2.C(featureDescription, composer), null, AppColors.secondaryText(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((G1_2) composer.l(itemStyles)).l, composer, 0, 0, 65530);
                composer.r(true);
            }
            // Closes the loop group and then the features column, so the divider and license
            // section follow in the outer column.
            composer.r(false);
            composer.r(true);
            Q_2.b(null, 0.0f, AppColors.divider(composer), composer, 0);
            String licenseTitle = r.k_2.C(R.string.license_label, composer);
            long licenseColor = AppColors.primaryText(composer);
            Y0_2 licenseStyles = H1_2.a;
            z1_2.b(licenseTitle, null, licenseColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((G1_2) composer.l(licenseStyles)).h, composer, 0, 0, 65530);
            z1_2.b(r.k_2.C(R.string.license_desc, composer), null, AppColors.secondaryText(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((G1_2) composer.l(licenseStyles)).l, composer, 0, 0, 65530);
            t.d_2 licenseShape = t.e_2.a(cornerRadius);
            FillElement licenseWidth = androidx.compose.foundation.layout.c_2.a;
            composer.S(-130924935);
            // The license action is rebuilt when context or the view model reports a change, or on
            // the empty marker.
            boolean changedLicense = composer.i(context) | composer.i(playerViewModel);
            Object onLicense = composer.J();
            if (changedLicense || onLicense == empty) {
                onLicense = new IssueReportAction(context, 2, playerViewModel);
                composer.a0(onLicense);
            }
            Function0 licenseAction = (Function0) onLicense;
            composer.r(false);
            Q_2.d(licenseAction, licenseWidth, false, licenseShape, null, null, null, null, null, ButtonContents.licenseButton, composer, 805306416, 500);
            Q_2.b(null, 0.0f, AppColors.divider(composer), composer, 0);
            q.b_2 creditsArrangement = q.j_2.a;
            // Credits column with gap 8, holding the credits text, its description and two link
            // rows.
            q.s_2 creditsPolicy = q.q_2.a(new q.f_2(gap), startAlignment, composer, 6);
            int creditsKeyHash = composer.N_3;
            s0_2 creditsLocals = composer.n();
            P.o_2 creditsModifier = P.a_2.d(composer, modifier);
            o0.j_2.e.getClass();
            o0.n_2 creditsFactory = o0.i_2.b;
            if (!(applier instanceof D.e_2)) {
                D.d_2.E();
                throw null;
            }
            composer.U();
            if (composer.M) {
                composer.m(creditsFactory);
            } else {
                composer.d0();
            }
            D.d_2.Q(composer, o0.i_2.e, creditsPolicy);
            D.d_2.Q(composer, o0.i_2.d, creditsLocals);
            o0.h_2 creditsSetKeyHash = o0.i_2.f;
            if (composer.M || !H1.j_2.a(composer.J(), creditsKeyHash)) {
                D.n_2.i(creditsKeyHash, composer, creditsKeyHash, creditsSetKeyHash);
            }
            D.d_2.Q(composer, o0.i_2.c, creditsModifier);
            // The version string is formatted into R.string.credits with the composer-provided
            // context.
            Object[] creditsArgs = {this.version};
            composer.l(T_2.a);
            z1_2.b(((Context) composer.l(T_2.b)).getResources().getString(R.string.credits, Arrays.copyOf(creditsArgs, 1)), null, AppColors.primaryText(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((G1_2) composer.l(licenseStyles)).n, composer, 0, 0, 65530);
            z1_2.b(r.k_2.C(R.string.credits_desc, composer), null, AppColors.secondaryText(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((G1_2) composer.l(licenseStyles)).l, composer, 0, 0, 65530);
            // Each link row passes a drawable, a label resource and a fixed address to IconLabel,
            // with flag 384.
            SettingsComposablesKt.IconLabel(R.drawable.ic_donate, r.k_2.C(R.string.buy_me_a_coffee, composer), "https://project.example/", composer, 384);
            SettingsComposablesKt.IconLabel(R.drawable.ic_github, r.k_2.C(R.string.github_release_repository, composer), "https://github.com/example-dev/example-app", composer, 384);
            // These two closes end the credits column and then the outer sheet column. Adding a
            // container means adding its close in matching order.
            composer.r(true);
            composer.r(true);
        }
        return Unit.INSTANCE;
    }
}
