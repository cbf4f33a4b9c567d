// Stand-in for androidx.lifecycle.ViewModelProvider (minified name used by the code).
package C0;

public final class o_2 {
    public final i1.c_2 i_3;

    public o_2(androidx.lifecycle.U_2 store, androidx.lifecycle.Q_2 factory, g1.b_2 extras) {
        this.i_3 = new i1.c_2(store, factory, extras);
    }
}
