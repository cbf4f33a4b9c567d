// Stand-in for androidx.compose.ui.semantics.Role (minified name used by the code); 0 = Button.
package v0;

public final class e_2 {
    public e_2(int value) {
    }
}
