// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt (minified name used by the code).
package v0;

import kotlin.jvm.functions.Function1;

public final class i_2 {
    // semantics(mergeDescendants) { }: the block fills a v0.h_2 that the node reads
    public static P.o_2 a(P.o_2 modifier, boolean mergeDescendants, Function1 properties) {
        return modifier.d(new compose.Mod("semantics", properties, mergeDescendants));
    }
}
