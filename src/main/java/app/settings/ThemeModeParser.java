/*
 * Maps a stored key back to a mode by a linear search over values(). The comparison calls equals
 * on the mode's key, so a null argument never matches and never throws.
 */
package app.settings;

/**
 * Companion of the theme modes: turns a saved key back into a mode.
 */
public final class ThemeModeParser {
    /**
     * A null or unknown key gives SYSTEM.
     */
    public static ThemeMode fromKey(String str) {
        for (ThemeMode themeMode : ThemeMode.values()) {
            if (themeMode.key.equals(str)) {
                return themeMode;
            }
        }
        return ThemeMode.SYSTEM;
    }
}
