// Stand-in for kotlin.text.MatchResult's groupValues list (minified name used by the code).
package P1;

import java.util.List;

public final class d_2 {
    private final List values;

    public d_2(List values) { this.values = values; }

    // "" for a group that did not take part in the match
    public Object get(int index) { return values.get(index); }
}
