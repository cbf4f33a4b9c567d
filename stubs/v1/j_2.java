// Stand-in for kotlin.collections.ArraysKt (minified name used by the code).
package v1;

import kotlin.collections.ArraysKt;

public final class j_2 {
    // copyOfRange
    public static byte[] I(byte[] array, int fromIndex, int toIndex) { return ArraysKt.copyOfRange(array, fromIndex, toIndex); }

    // plus
    public static byte[] N(byte[] array, byte[] elements) { return ArraysKt.plus(array, elements); }
}
