// Stand-in for androidx.compose.ui.geometry.Offset (minified name used by the code): x and y packed in a long.
package V;

public final class c_2 {
    public final long a_3;

    public c_2(long packed) {
        this.a_3 = packed;
    }

    public static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    // x
    public static float e(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    // y
    public static float f(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
