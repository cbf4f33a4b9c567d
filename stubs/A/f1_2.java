// Stand-in for androidx.compose.material3.ShapesKt (minified name used by the code).
package A;

public final class f1_2 {
    /** LocalShapes */
    public static final D.Y0_2 a = new D.Y0_2(e1_2::new);
}
