// Stand-in for androidx.compose.material3.TextKt (minified name used by the code).
package A;

import kotlin.jvm.functions.Function1;

public final class z1_2 {
    // Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    // textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style): an unspecified colour
    // takes the content colour in effect
    public static void b(String text, P.o_2 modifier, long color, long fontSize, Object fontStyle, C0.l_2 fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, I0.i_2 textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, x0.I_2 style, D.r_2 composer, int changed,
            int changed1, int defaults) {
        compose.Node node = composer.emit("Text", modifier);
        node.text = text;
        // style is never read; Material3 tries the style's colour before the content colour.
        node.contentColor = (defaults & 4) == 0 && color != 16L ? color : node.inheritedContentColor();
        composer.close();
    }
}
