// Stand-in for a merged composed{} factory lambda (minified name used by the code): window-insets padding,
// which leaves the modifier as it is since nothing is measured.
package ui.insets;

import kotlin.jvm.functions.Function3;

public final class W_2 implements Function3 {
    public final int sides;
    public final int kind;

    public W_2(int sides, int kind) {
        this.sides = sides;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return ((P.o_2) modifier).d(new compose.Mod("windowInsetsPadding", sides, kind));
    }
}
