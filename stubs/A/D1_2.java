// Stand-in for the merged FlowCollector lambda of Compose's collectIs...AsState (minified name used by the code); compile-only.
package A;

import java.util.ArrayList;

public final class D1_2 {
    /**
     * Arguments are ignored, so the state never changes; Compose's collector updates it from
     * interactions.
     */
    public D1_2(ArrayList<Object> interactions, int variant, D.g0_2<Boolean> state) {
    }
}
