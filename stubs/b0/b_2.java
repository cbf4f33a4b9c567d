// Stand-in for androidx.compose.ui.graphics.painter.Painter (minified name used by the code).
package b0;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
