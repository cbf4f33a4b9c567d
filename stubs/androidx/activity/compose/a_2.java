// Stand-in for androidx.activity.compose.ComponentActivityKt.
package androidx.activity.compose;

public final class a_2 {
    // setContent(content): content is a G1.e_2 (composer, changed); it replaces what was set before
    public static void a(b.k_2 activity, G1.e_2 content) {
        if (activity.screen != null) {
            activity.screen.dispose();
        }
        activity.screen = new compose.Screen(activity, content);
    }
}
