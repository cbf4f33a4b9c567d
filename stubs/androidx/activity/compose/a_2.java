// Stand-in for androidx.activity.compose.ComponentActivityKt.
package androidx.activity.compose;

import kotlin.jvm.functions.Function2;

public final class a_2 {
    // setContent(content): content is a Function2 (composer, changed); it replaces what was set before
    public static void a(b.k_2 activity, Function2 content) {
        if (activity.screen != null) {
            // Remembered state is dropped here, while Compose reuses a ComposeView already set on
            // the activity.
            activity.screen.dispose();
        }
        activity.screen = new compose.Screen(activity, content);
    }
}
