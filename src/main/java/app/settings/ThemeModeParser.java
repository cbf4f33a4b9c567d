package app.settings;

/**
 * Companion of the theme modes: turns a saved key back into a mode.
 */
public final class ThemeModeParser {
    /**
     * A null or unknown key gives SYSTEM.
     */
    public static KeyboardAction fromKey(String str) {
        for (KeyboardAction keyboardAction : KeyboardAction.values()) {
            if (keyboardAction.key.equals(str)) {
                return keyboardAction;
            }
        }
        return KeyboardAction.SYSTEM;
    }
}
