// Stand-in for androidx.compose.ui.graphics.Canvas (minified name used by the code); type only.
package W;

public interface q_2 {
}
