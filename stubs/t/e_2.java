// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (minified name used by the code).
package t;

public final class e_2 {
    /** CircleShape */
    public static final d_2 a = new d_2(-50f);

    // RoundedCornerShape(dp)
    public static d_2 a(float radius) {
        return new d_2(radius);
    }
}
