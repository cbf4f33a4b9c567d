// Stand-in for androidx.compose.animation.AnimatedVisibilityKt (minified name used by the code): the content
// is composed while visible and dropped when not (no animation).
package androidx.compose.animation;

import kotlin.jvm.functions.Function3;

public final class a_2 {
    // AnimatedVisibility(visible, modifier, enter, exit, label, content)
    public static void b(boolean visible, P.o_2 modifier, k.w_2 enter, k.x_2 exit, String label, Function3 content,
            D.r_2 composer, int changed) {
        // The modifier is ignored here, unlike Compose's AnimatedVisibility, which applies it.
        composer.S(visible ? 0x2A1F0001 : 0x2A1F0000);
        if (visible) {
            content.invoke(b_2.a, composer, 0);
        }
        composer.r(false);
    }

    // ColumnScope.AnimatedVisibility(...)
    public static void c(boolean visible, P.o_2 modifier, k.w_2 enter, k.x_2 exit, String label, Function3 content,
            D.r_2 composer, int changed) {
        b(visible, modifier, enter, exit, label, content, composer, changed);
    }
}
