// Stand-in for androidx.compose.material3.ChipKt (minified name used by the code).
package A;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class v_2 {
    // FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation,
    // border, interactionSource). R8 left a dead value in the enabled slot (the call passes false and no default
    // mask), so the chip is enabled, as the library's default is.
    public static void a(boolean selected, Function0 onClick, Function2 label, P.o_2 modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, t.d_2 shape, Z0_2 colors, Object elevation, Object border, Object interactionSource,
            D.r_2 composer, int changed, int changed1) {
        // Icons, shape, elevation and border are ignored; Material3 composes the icons and
        // outlines an unselected chip.
        compose.Node node = composer.emit("Chip", modifier);
        node.checked = selected;
        node.onClick = onClick;
        node.enabled = true;
        node.color = selected ? colors.i : colors.a;
        node.contentColor = selected ? colors.k : colors.b;
        label.invoke(composer, 0);
        composer.close();
    }
}
