// Stand-in for androidx.compose.ui.viewinterop.AndroidViewKt (minified name used by the code).
package androidx.compose.ui.viewinterop;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.ViewGroup;

public final class a_2 {
    // AndroidView(factory, modifier, update): the view is made once and added to the activity's content view
    public static void a(Function1 factory, P.o_2 modifier, Function1 update, D.r_2 composer, int changed) {
        compose.Node node = composer.emit("AndroidView", modifier);
        Object held = composer.J();
        if (held == D.m_2.a) {
            held = new compose.Screen.Embedded(factory, (Context) composer.l(app.textinput.T_2.b),
                    (ViewGroup) composer.l(app.textinput.T_2.f));
            composer.a0(held);
        }
        compose.Screen.Embedded embedded = (compose.Screen.Embedded) held;
        embedded.node = node;
        node.view = embedded.view;
        if (update != null) {
            update.invoke(embedded.view);
        }
        composer.close();
    }
}
