// Stand-in for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner (minified name used by the code).
package h1;

public final class b_2 {
    /** null where nothing provides one; compose.Screen provides its activity */
    public static final D.C_2 a = new D.Y0_2(() -> null);
}
