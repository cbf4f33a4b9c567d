// Stand-in for kotlin.collections.CollectionsKt's collectionSizeOrDefault (minified name used by the code).
package v1;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    public static int v(Iterable iterable) { return CollectionsKt.collectionSizeOrDefault(iterable, 10); }
}
