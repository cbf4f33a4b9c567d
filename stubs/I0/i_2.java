// Stand-in for androidx.compose.ui.text.style.TextAlign (minified name used by the code); 3 = Center.
package I0;

public final class i_2 {
    /**
     * The value is dropped here, unlike Compose's TextAlign, which holds it.
     */
    public i_2(int value) {
    }
}
