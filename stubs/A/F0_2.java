// Stand-in for androidx.compose.material3.ModalBottomSheetKt (minified name used by the code).
package A;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class F0_2 {
    // rememberModalBottomSheetState
    public static l1_2 f(D.r_2 composer) {
        composer.S(-1261794383);
        Object state = composer.J();
        if (state == D.m_2.a) {
            state = new l1_2();
            composer.a0(state);
        }
        composer.r(false);
        return (l1_2) state;
    }

    // ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor, contentColor,
    // tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content): a "Sheet" node
    public static void a(Function0 onDismissRequest, P.o_2 modifier, l1_2 sheetState, float sheetMaxWidth, t.d_2 shape,
            long containerColor, long contentColor, float tonalElevation, long scrimColor, Object dragHandle,
            Object contentWindowInsets, Object properties, Function3 content, D.r_2 composer, int changed, int changed1) {
        // sheetState, shape, scrim, drag handle and properties are ignored; Material3 shows the
        // sheet animated over a scrim.
        compose.Node node = composer.emit("Sheet", modifier);
        node.onDismiss = onDismissRequest;
        node.color = containerColor;
        node.contentColor = contentColor;
        content.invoke(q.t_2.a, composer, 0);
        composer.close();
    }
}
