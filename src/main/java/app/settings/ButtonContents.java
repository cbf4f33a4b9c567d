package app.settings;

import A.z1_2;

/**
 * Button contents: a Text with the given words. The static ones fill the About sheet's buttons.
 */
public final class ButtonContents implements G1.f_2 {
    public static final G1.f_2 copyButton = new ButtonContents("Copy");
    public static final G1.f_2 infoButton = new ButtonContents("App info");
    public static final G1.f_2 licenseButton = new ButtonContents("Report an issue");
    public final String text;

    public ButtonContents(String str) {
        this.text = str;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        D.r_2 composer = (D.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        if ((changed & 17) == 16 && composer.z()) {
            composer.N();
        } else {
            z1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return u1.l_2.a;
    }
}
