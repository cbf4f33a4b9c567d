/*
 * Function3 whose invoke draws one text for a button: an Integer text is resolved through r.k_2.C,
 * and anything else is cast to String. The three static instances are built once and shared by
 * every caller.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import br.yoofree.app.R;

import A.z1_2;

/**
 * Button contents: a Text with the given words or string resource. The static ones fill the About sheet's buttons.
 */
public final class ButtonContents implements Function3 {
    public static final Function3 copyButton = new ButtonContents(R.string.copy);
    public static final Function3 infoButton = new ButtonContents(R.string.app_info);
    /**
     * Despite its name, licenseButton shows the report_issue string.
     */
    public static final Function3 licenseButton = new ButtonContents(R.string.report_issue);
    public final Object text;

    public ButtonContents(Object obj) {
        this.text = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        D.r_2 composer = (D.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        // The composer is the second argument; mask 16 skips when composer.z() holds, while 17 or
        // 0 always draws.
        if ((changed & 17) == 16 && composer.z()) {
            composer.N();
        } else {
            z1_2.b(this.text instanceof Integer ? r.k_2.C(((Integer) this.text).intValue(), composer) : (String) this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
