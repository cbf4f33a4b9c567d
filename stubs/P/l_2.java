// Stand-in for androidx.compose.ui.Modifier.Companion, the empty Modifier (minified name used by the code).
package P;

public final class l_2 implements o_2 {
    public static final l_2 b = new l_2();
}
