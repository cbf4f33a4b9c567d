// Stand-in for kotlin.collections.CollectionsKt (minified name used by the code).
package v1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class k_2 {
    // firstOrNull
    public static Object A(List list) { return CollectionsKt.firstOrNull(list); }

    // getOrNull
    public static Object B(int index, List list) { return CollectionsKt.getOrNull(list, index); }

    // last
    public static Object F(List list) { return CollectionsKt.last(list); }

    // lastOrNull
    public static Object G(List list) { return CollectionsKt.lastOrNull(list); }

    // plus; the stdlib builds an ArrayList
    public static ArrayList H(Collection collection, Iterable elements) { return (ArrayList) CollectionsKt.plus(collection, elements); }

    // toList (a copy)
    public static List J(Iterable iterable) { return CollectionsKt.toList(iterable); }
}
