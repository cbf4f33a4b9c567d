// Stand-in for kotlin.sequences.SequencesKt (minified name used by the code).
package O1;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class g_2 {
    // firstOrNull
    public static Object R(Sequence sequence) { return SequencesKt.firstOrNull(sequence); }
}
