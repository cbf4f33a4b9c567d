// Stand-in for androidx.lifecycle.viewmodel.CreationExtras.Empty (minified name used by the code).
package g1;

public final class a_2 extends b_2 {
    public static final b_2 b = new a_2();
}
