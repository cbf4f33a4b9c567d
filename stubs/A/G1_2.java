// Stand-in for androidx.compose.material3.Typography (minified name used by the code).
package A;

/**
 * Styles carry only a size; Material3's also set weight, line height and letter spacing.
 */
public final class G1_2 {
    /** titleLarge, titleMedium, bodyMedium, bodySmall, labelMedium, labelSmall */
    public final x0.I_2 g = new x0.I_2(22f);
    public final x0.I_2 h = new x0.I_2(16f);
    public final x0.I_2 k = new x0.I_2(14f);
    public final x0.I_2 l = new x0.I_2(12f);
    public final x0.I_2 n = new x0.I_2(12f);
    public final x0.I_2 o = new x0.I_2(11f);
}
