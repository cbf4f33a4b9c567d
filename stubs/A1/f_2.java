// Stand-in for kotlin.text.MatchResult (minified name used by the code).
package A1;

import kotlin.text.MatchResult;

public final class f_2 {
    private final MatchResult match;

    public f_2(MatchResult match) { this.match = match; }

    // groupValues
    public P1.d_2 j() { return new P1.d_2(match.getGroupValues()); }
}
