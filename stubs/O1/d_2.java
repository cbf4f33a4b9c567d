// Stand-in for kotlin.sequences.TransformingSequence (minified name used by the code).
package O1;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class d_2 implements Sequence {
    public final Object b;   // source sequence (an O1.e_2)
    public final Function1 c;   // transformer

    public d_2(Object source, Function1 transformer) {
        this.b = source;
        this.c = transformer;
    }

    @Override
    public Iterator iterator() { return SequencesKt.map((Sequence) b, c::invoke).iterator(); }
}
