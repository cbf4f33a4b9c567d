// Stand-in for androidx.compose.foundation.layout.HorizontalAlignElement (ColumnScope.align, centred).
package androidx.compose.foundation.layout;

public final class HorizontalAlignElement extends compose.Mod {
    /**
     * Takes no alignment; Compose's element stores the one passed in.
     */
    public HorizontalAlignElement() {
        super("align", P.b_2.u, null);
    }
}
