// Stand-in for androidx.compose.material3.TypographyKt (minified name used by the code).
package A;

public final class H1_2 {
    /** LocalTypography */
    public static final D.Y0_2 a = new D.Y0_2(G1_2::new);
}
