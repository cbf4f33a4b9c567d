package app.settings;

import java.util.Arrays;
import java.util.List;

/**
 * The app's theme modes. key is what the "theme" preference stores, label is the chip text.
 */
public enum KeyboardAction {
    SYSTEM("system", "System"),
    LIGHT("light", "Light"),
    DARK("dark", "Dark");

    public static final ThemeModeParser parser = new ThemeModeParser();
    public static final List entries = Arrays.asList(values());
    public final String key;
    public final String label;

    KeyboardAction(String str, String str2) {
        this.key = str;
        this.label = str2;
    }
}
