// Stand-in for kotlin.text.Regex (minified name used by the code).
package P1;

import java.util.regex.Pattern;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class e_2 {
    private final Regex regex;

    public e_2(String pattern) { this.regex = new Regex(pattern); }

    public e_2(Pattern pattern) { this.regex = new Regex(pattern); }

    // find(input), from the start; null when nothing matches
    public static A1.f_2 a(e_2 regex, CharSequence input) {
        MatchResult match = regex.regex.find(input, 0);
        return match == null ? null : new A1.f_2(match);
    }
}
