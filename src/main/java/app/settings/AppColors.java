/*
 * Serves colours from whichever Palette the composition provides through localPalette. Every
 * getter calls palette(), which reads localPalette with composer.l between composer.S and
 * composer.r(false), then returns one field of the result. The two Palette constants are built
 * with the same argument order, so each position holds the same role in both.
 */
package app.settings;

import D.Y0_2;
import D.r_2;

/**
 * The app's colours. Each getter reads the palette provided in the composition (SettingsComposable
 * case 2 provides the one the theme chose); outside any provider the dark palette applies.
 */
public final class AppColors {
    public static final Palette defaultPalette = new Palette(0xFF3D8BFD00000000L, 0xFFFFFFFF00000000L, 0xFFECEFF400000000L, 0xFF9AA3B200000000L,
            0xFF2A2F3800000000L, 0xFF181B2100000000L, 0xFF0F121700000000L, 0x1FFFFFFF00000000L, 0xFF34C75900000000L);
    public static final Palette lightPalette = new Palette(0xFF1E6FE800000000L, 0xFFFFFFFF00000000L, 0xFF15181D00000000L, 0xFF5B647200000000L,
            0xFFE3E7ED00000000L, 0xFFFFFFFF00000000L, 0xFFF3F5F800000000L, 0x1F00000000000000L, 0xFF1FA34600000000L);
    public static final Y0_2 localPalette = new Y0_2(() -> defaultPalette);

    private static Palette palette(r_2 composer) {
        composer.S(-1994463791);
        // The cast throws ClassCastException if a value other than a Palette was provided for
        // localPalette.
        Palette palette = (Palette) composer.l(localPalette);
        composer.r(false);
        return palette;
    }

    /**
     * Each getter does its own lookup, so reading several colours calls composer.l once per
     * colour.
     */
    public static long accent(r_2 composer) {
        return palette(composer).accent;
    }

    public static long onAccent(r_2 composer) {
        return palette(composer).onAccent;
    }

    public static long textPrimary(r_2 composer) {
        return palette(composer).textPrimary;
    }

    /**
     * Forwards to textPrimary, so both names always return the same colour; secondaryText does the
     * same with textSecondary.
     */
    public static long primaryText(r_2 composer) {
        return textPrimary(composer);
    }

    public static long textSecondary(r_2 composer) {
        return palette(composer).textSecondary;
    }

    public static long secondaryText(r_2 composer) {
        return textSecondary(composer);
    }

    public static long controlBackground(r_2 composer) {
        return palette(composer).controlBackground;
    }

    public static long surfaceColor(r_2 composer) {
        return palette(composer).surfaceColor;
    }

    public static long backgroundColor(r_2 composer) {
        return palette(composer).backgroundColor;
    }

    public static long divider(r_2 composer) {
        return palette(composer).divider;
    }
}
