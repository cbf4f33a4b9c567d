// Stand-in for the merged androidx.compose.material3 ButtonKt and DividerKt (minified name used by the code).
package A;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Q_2 {
    // Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content)
    public static void a(Function0 onClick, P.o_2 modifier, boolean enabled, t.d_2 shape, e_2 colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Function3 content, D.r_2 composer, int changed,
            int defaults) {
        if ((defaults & 16) != 0) {
            w_2 scheme = (w_2) composer.l(y_2.a);
            colors = new e_2(scheme.colors[0], scheme.colors[9], W.t_2.b(0.12f, scheme.colors[18]), W.t_2.b(0.38f, scheme.colors[18]));
        }
        button(onClick, modifier, (defaults & 4) != 0 || enabled, colors, content, composer);
    }

    // OutlinedButton: same parameters, a transparent container by default
    public static void d(Function0 onClick, P.o_2 modifier, boolean enabled, t.d_2 shape, e_2 colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Function3 content, D.r_2 composer, int changed,
            int defaults) {
        if ((defaults & 16) != 0) {
            w_2 scheme = (w_2) composer.l(y_2.a);
            colors = new e_2(W.t_2.f, scheme.colors[0], W.t_2.f, W.t_2.b(0.38f, scheme.colors[18]));
        }
        button(onClick, modifier, (defaults & 4) != 0 || enabled, colors, content, composer);
    }

    /**
     * Shape, elevation, border, padding and interaction source never reach this node; Material3's
     * Button draws and pads with them.
     */
    private static void button(Function0 onClick, P.o_2 modifier, boolean enabled, e_2 colors, Function3 content,
            D.r_2 composer) {
        compose.Node node = composer.emit("Button", modifier);
        node.onClick = onClick;
        node.enabled = enabled;
        node.color = enabled ? colors.container : colors.disabledContainer;
        node.contentColor = enabled ? colors.content : colors.disabledContent;
        content.invoke(ui.insets.M_2.b, composer, 0);
        composer.close();
    }

    // HorizontalDivider(modifier, thickness, color)
    public static void b(P.o_2 modifier, float thickness, long color, D.r_2 composer, int changed) {
        // thickness is ignored; Material3 draws the line that thick.
        compose.Node node = composer.emit("Divider", modifier);
        node.color = color;
        composer.close();
    }
}
