// Stand-in for kotlin.Pair (minified name used by the code).
package u1;

public final class f_2 {
    public final Object h;   // first
    public final Object i;   // second

    public f_2(Object first, Object second) {
        this.h = first;
        this.i = second;
    }
}
