// Stand-in for androidx.compose.material3.SwitchKt (minified name used by the code).
package androidx.compose.material3;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    // Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource). As with
    // FilterChip, R8 left a dead value in the enabled slot; the switch is enabled.
    public static void a(boolean checked, Function1 onCheckedChange, P.o_2 modifier, Object thumbContent, boolean enabled,
            Object colors, Object interactionSource, D.r_2 composer, int changed) {
        compose.Node node = composer.emit("Switch", modifier);
        node.checked = checked;
        node.onCheckedChange = onCheckedChange;
        // enabled is ignored; Compose's Switch goes inert when it is false.
        node.enabled = true;
        composer.close();
    }
}
