// Stand-in for androidx.compose.ui.Alignment.Companion (minified name used by the code).
package P;

public final class b_2 {
    public static final e_2 t = new e_2(-1f);
    public static final e_2 u = new e_2(0f);
    public static final f_2 r = new f_2(0f);
    public static final f_2 q = new f_2(-1f);
    /** TopStart, Center, BottomCenter */
    public static final c_2 h = new c_2(-1f, -1f);
    public static final c_2 l = new c_2(0f, 0f);
    public static final c_2 o = new c_2(0f, 1f);
}
