// Stand-in for androidx.compose.material3.ButtonDefaults (minified name used by the code).
package A;

public final class f_2 {
    /** ContentPadding */
    public static final ui.insets.G_2 a = new ui.insets.G_2(24f, 8f);

    // buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
    public static e_2 a(long container, long content, long disabledContainer, long disabledContent, D.r_2 composer, int changed) {
        // Unspecified colours stay unspecified; Material3 fills them from the default button
        // colours.
        return new e_2(container, content, disabledContainer, disabledContent);
    }
}
