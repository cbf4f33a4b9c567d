// Stand-in for kotlin.collections.CollectionsKt's listOf (minified name used by the code).
package v1;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class l_2 {
    public static <T> List<T> t(T[] elements) { return CollectionsKt.listOf(elements); }
}
