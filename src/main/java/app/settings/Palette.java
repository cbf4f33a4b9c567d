/*
 * Holds nine packed colour values, fixed once constructed, that the screen's composables read for
 * accent, text, controls, surfaces, background, dividers and the playing indicator.
 */
package app.settings;

/**
 * One set of the app's colours, provided through AppColors.localPalette. Colours are packed as
 * Compose keeps them: ARGB in the high 32 bits.
 */
public final class Palette {
    public final long accent;
    public final long onAccent;
    public final long textPrimary;
    public final long textSecondary;
    public final long controlBackground;
    public final long surfaceColor;
    public final long backgroundColor;
    public final long divider;
    public final long liveColor;        // status dot while playing

    /**
     * All nine parameters are long and are given in field order, so swapping two of them still
     * compiles and only shows up as wrong colours on screen.
     */
    public Palette(long accent, long onAccent, long textPrimary, long textSecondary, long controlBackground, long surfaceColor, long backgroundColor, long divider, long liveColor) {
        this.accent = accent;
        this.onAccent = onAccent;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.controlBackground = controlBackground;
        this.surfaceColor = surfaceColor;
        this.backgroundColor = backgroundColor;
        this.divider = divider;
        this.liveColor = liveColor;
    }
}
