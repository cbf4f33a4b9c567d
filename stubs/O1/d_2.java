// Stand-in for kotlin.sequences.TransformingSequence (minified name used by the code).
package O1;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class d_2 implements Sequence {
    public final Object b;   // source sequence (an O1.e_2)
    public final G1.c_2 c;   // transformer

    public d_2(Object source, G1.c_2 transformer) {
        this.b = source;
        this.c = transformer;
    }

    @Override
    public Iterator iterator() { return SequencesKt.map((Sequence) b, c::k).iterator(); }
}
