/*
 * Draws a ThemeMode's label as text: invoke casts its first argument to the composer and its
 * second to a changed mask, then either calls composer.N when composer.z() holds and the low bits
 * are 2, or passes the string r.k_2.C returns for the mode's label to z1_2.b.
 */
package app.camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import br.yoofree.app.R;

import A.z1_2;

import app.settings.ThemeMode;

/**
 * caseId 2: a theme chip's label, the mode's name.
 */
public final class LabelContent implements Function2 {
    public final int caseId;
    public final Object target;

    public LabelContent(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D.r_2 composer = (D.r_2) obj;
        int changed = ((Number) obj2).intValue();
        // Only the two low bits decide: changed 6 gives 6 & 3 = 2 and may skip, while 7 gives 3
        // and always draws.
        if ((changed & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            // target must be a ThemeMode; anything else makes this cast throw ClassCastException.
            z1_2.b(r.k_2.C(((ThemeMode) this.target).label, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
