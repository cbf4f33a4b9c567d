// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt (minified name used by the code).
package i0;

import kotlin.jvm.functions.Function2;

public final class z_2 {
    // pointerInput(key1, block): the node runs block with its PointerInputScope
    public static P.o_2 a(P.o_2 modifier, Object key1, Function2 block) {
        return modifier.d(new compose.Mod("pointerInput", block, key1));
    }
}
