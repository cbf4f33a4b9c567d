/*
 * Lists the three theme modes, each pairing a stored preference key with a label resource. entries
 * wraps values() in a fixed-size list, and parser turns stored keys back into modes.
 */
package app.settings;

import br.yoofree.app.R;

import java.util.Arrays;
import java.util.List;

/**
 * The app's theme modes. key is what the "theme" preference stores, label is the chip text's string resource.
 */
public enum ThemeMode {
    /**
     * The keys are what gets saved, so renaming one makes previously saved values fall back to
     * SYSTEM through fromKey.
     */
    SYSTEM("system", R.string.theme_system),
    LIGHT("light", R.string.theme_light),
    DARK("dark", R.string.theme_dark);

    public static final ThemeModeParser parser = new ThemeModeParser();
    public static final List entries = Arrays.asList(values());
    public final String key;
    public final int label;

    ThemeMode(String str, int i) {
        this.key = str;
        this.label = i;
    }
}
