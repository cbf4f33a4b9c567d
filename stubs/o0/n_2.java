// Stand-in for the layout-node factory lambda of ComposeUiNode.Constructor (minified name used by the code).
package o0;

public final class n_2 implements G1.a_2 {
    @Override
    public Object a() {
        return new compose.Node("Layout");
    }
}
