// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration (framework code R8 placed in an app package).
package app.semantics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SemanticsMap implements Iterable<Map.Entry> {
    /** SemanticsPropertyKey to value. */
    public final Map props = new LinkedHashMap();

    @Override
    public Iterator<Map.Entry> iterator() {
        return props.entrySet().iterator();
    }
}
