// Stand-in for the layout-node factory lambda of ComposeUiNode.Constructor (minified name used by the code).
package o0;

import kotlin.jvm.functions.Function0;

public final class n_2 implements Function0 {
    @Override
    public Object invoke() {
        return new compose.Node("Layout");
    }
}
