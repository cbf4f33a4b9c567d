// Stand-in for the source sequence under kotlin.text's lineSequence (minified name used by the code).
package O1;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class e_2 implements Sequence {
    private final Sequence source;

    public e_2(Sequence source) { this.source = source; }

    @Override
    public Iterator iterator() { return source.iterator(); }
}
