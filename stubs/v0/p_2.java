// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt (minified name used by the code).
package v0;

public final class p_2 {
    // contentDescription = value
    public static void d(h_2 receiver, String value) {
        receiver.contentDescription = value;
    }
}
