// Stand-in for the merged FlowCollector lambda of Compose's collectIs...AsState (minified name used by the code); compile-only.
package A;

import java.util.ArrayList;

public final class D1_2 {
    public final ArrayList<Object> interactions;
    public final int variant;
    public final D.g0_2<Boolean> state;

    public D1_2(ArrayList<Object> interactions, int variant, D.g0_2<Boolean> state) {
        this.interactions = interactions;
        this.variant = variant;
        this.state = state;
    }
}
