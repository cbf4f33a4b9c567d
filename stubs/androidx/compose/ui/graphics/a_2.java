// Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt (minified name used by the code).
package androidx.compose.ui.graphics;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    // graphicsLayer { }: the block fills a W.M_2 kept on the node
    public static P.o_2 a(P.o_2 modifier, Function1 block) {
        return modifier.d(new compose.Mod("graphicsLayer", block, null));
    }
}
