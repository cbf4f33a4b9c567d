// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope (minified name used by the code): the layer
// values a graphicsLayer block sets, kept on the node.
package W;

public final class M_2 {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float translationX;
    public float translationY;
    public float rotationZ;

    public void h(float value) {
        scaleX = value;
    }

    public void i(float value) {
        scaleY = value;
    }

    public void t(float value) {
        translationX = value;
    }

    public void u(float value) {
        translationY = value;
    }

    public void f(float value) {
        rotationZ = value;
    }
}
