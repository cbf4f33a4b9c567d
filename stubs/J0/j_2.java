// Stand-in for androidx.compose.ui.unit.IntSize (minified name used by the code): width << 32 | height.
package J0;

public final class j_2 {
    public final long a;

    public j_2(long packed) {
        this.a = packed;
    }
}
