// Stand-in for ComposeUiNode's node setter lambdas (minified name used by the code): (node, value) -> set.
package o0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class h_2 implements Function2 {
    private final int role;

    h_2(int role) {
        this.role = role;
    }

    @Override
    public Object invoke(Object node, Object value) {
        compose.Node target = (compose.Node) node;
        // Roles 1 and 3 leave the node unchanged, whereas ComposeUiNode's setters store the
        // resolved composition locals and the compositeKeyHash on the node.
        if (role == 0) {
            target.apply((P.o_2) value);
        } else if (role == 2) {
            // The measure policy tells a Column, Row or Box.
            target.kind = ((m0.w_2) value).kind;
        }
        return Unit.INSTANCE;
    }
}
