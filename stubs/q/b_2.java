// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal/Vertical (minified name used by the code).
package q;

/**
 * The spacing is dropped, whereas Arrangement.spacedBy puts that gap between the children.
 */
public class b_2 {
    /** space between children in dp */
    b_2(float spacing) {
    }
}
