// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope: the receiver of a pointerInput block,
// bound to the node whose gesture callbacks it collects.
package androidx.compose.ui.input.pointer;

public final class PointerInputScope {
    public final compose.Node node;

    public PointerInputScope(compose.Node node) {
        this.node = node;
    }
}
