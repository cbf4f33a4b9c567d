// Stand-in for androidx.compose.foundation.BorderModifierNodeElement (border(width, brush, shape)).
package androidx.compose.foundation;

public final class BorderModifierNodeElement extends compose.Mod {
    public BorderModifierNodeElement(float width, W.Q_2 brush, t.d_2 shape) {
        // width is dropped; Compose draws the border at that width.
        super("border", brush, shape);
    }
}
