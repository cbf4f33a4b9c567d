// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (minified name used by the code); every
// shape the code passes is one (RectangleShape has radius 0, CircleShape 50 %).
package t;

public final class d_2 {
    /** corner radius in dp, or a percent when negative */
    public d_2(float radius) {
    }
}
