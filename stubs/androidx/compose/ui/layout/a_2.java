// Stand-in for androidx.compose.ui.layout.OnRemeasuredModifierKt (minified name used by the code).
package androidx.compose.ui.layout;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    // onSizeChanged: called with an IntSize (J0.j_2) when an embedded view in the node gets a new size
    public static P.o_2 e(P.o_2 modifier, Function1 onSizeChanged) {
        // Compose calls it for any layout size change.
        return modifier.d(new compose.Mod("onSizeChanged", onSizeChanged, null));
    }
}
