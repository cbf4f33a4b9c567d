// Stand-in for kotlin.collections.EmptyList (minified name used by the code).
package v1;

import java.util.AbstractList;
import kotlin.collections.CollectionsKt;

public final class s_2 extends AbstractList {
    public static final s_2 h = new s_2();

    private s_2() {}

    @Override
    public Object get(int index) { return CollectionsKt.emptyList().get(index); }

    @Override
    public int size() { return 0; }
}
