// Stand-in for androidx.compose.ui.text.font.FontWeight (minified name used by the code).
package C0;

public final class l_2 {
    /** SemiBold */
    public static final l_2 k = new l_2(600);
    /**
     * The weight is dropped here, unlike Compose's FontWeight, which keeps it and rejects weights
     * outside 1 to 1000.
     */
    public l_2(int weight) {
    }
}
