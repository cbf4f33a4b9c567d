// Stand-in for androidx.compose.ui.graphics.layer.GraphicsLayer (minified name used by the code); type only.
package Z;

public abstract class c_2 {
}
