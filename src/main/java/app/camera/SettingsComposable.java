/*
 * Composable lambdas that assemble the themed settings screen, with caseId selecting the layer.
 * Case 3 picks a palette from the saved theme and wraps content built from case 1 inside the
 * palette-providing default case. Case 1 draws a surface around case 0, and case 0 builds the
 * remembered theme callback and calls SettingsRoute. No case 2 label exists, so caseId 2 reaches
 * the default branch. input and state mean preferences and the theme state in cases 0, 1 and 3,
 * but a Palette and a content Function2 in the default.
 */
package app.camera;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import A.r1;

import D.g0_2;
import D.m_2;
import D.r_2;

import android.content.SharedPreferences;
import android.content.res.Configuration;

import app.settings.SettingsComposablesKt;
import app.settings.AppColors;
import app.settings.ThemeMode;
import app.settings.Palette;
import app.textinput.T_2;

import kotlin.Unit;

public final class SettingsComposable implements Function2 {
    public final int caseId;
    public final Object input;
    public final Object state;

    public SettingsComposable(Object obj, int i, Object obj2) {
        this.caseId = i;
        this.input = obj;
        this.state = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                r_2 composer = (r_2) obj;
                // Each case runs its body unless the low two bits of the int argument equal 2 and
                // composer.z() returns true, in which case composer.N() runs instead. For example,
                // 2 may skip, but 0 or 3 always runs the body.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.z()) {
                    composer.S(-1120366457);
                    SharedPreferences sharedPreferences = (SharedPreferences) this.input;
                    boolean i = composer.i(sharedPreferences);
                    Object objJ = composer.J();
                    // the callback is remembered and only rebuilt when the preferences change
                    if (i || objJ == m_2.a) {
                        g0_2 mutableState = (g0_2) this.state;
                        // The callback gets the preferences as source and the theme state as
                        // target, matching what SettingsCallback case 0 casts them to.
                        objJ = new SettingsCallback(sharedPreferences, 0, mutableState);
                        composer.a0(objJ);
                    }
                    Function1 onThemeChange = (Function1) objJ;
                    composer.r(false);
                    SettingsComposablesKt.SettingsRoute(onThemeChange, composer, 0);
                    break;
                } else {
                    composer.N();
                }
                break;
            case 1:
                r_2 composer2 = (r_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.z()) {
                    r1.a(androidx.compose.foundation.layout.c_2.b, null, AppColors.surfaceColor(composer2), 0L, 0.0f,
                            L.g_2.b(-1152388651, new SettingsComposable((SharedPreferences) this.input, 0, (g0_2) this.state), composer2),
                            composer2, 12582918, 122);
                    break;
                } else {
                    composer2.N();
                }
                break;
            case 3:
                r_2 composer4 = (r_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.z()) {
                    // MainActivity's content. The theme state's mode picks the palette ("system" follows
                    // the night mode); reading the state here makes a theme change recompose with the
                    // other palette.
                    String key = ((ThemeMode) ((g0_2) this.state).getValue()).key;
                    // Key dark selects defaultPalette and light selects lightPalette; any other
                    // key falls to the uiMode check.
                    boolean dark = key.equals("dark") || !key.equals("light") && (((Configuration) composer4.l(T_2.a)).uiMode & 48) == 32;
                    L.b_2 content = L.g_2.b(-1152388650, new SettingsComposable((SharedPreferences) this.input, 1, (g0_2) this.state), composer4);
                    // The case 1 content is built first and passed as the default case's state, so
                    // the palette is provided around it.
                    L.g_2.b(-1152388649, new SettingsComposable(dark ? AppColors.defaultPalette : AppColors.lightPalette, 2, content), composer4).invoke(composer4, 0);
                } else {
                    composer4.N();
                }
                break;
            default:
                r_2 composer3 = (r_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.z()) {
                    // Provides the palette through AppColors.localPalette, then runs the
                    // content held in state.
                    D.d_2.a(AppColors.localPalette.a((Palette) this.input), (Function2) this.state, composer3, 8);
                    break;
                } else {
                    composer3.N();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
