// Stand-in for kotlin.text.StringsKt (minified name used by the code).
package P1;

import java.util.List;
import kotlin.text.StringsKt;

public final class l_2 {
    // endsWith
    public static boolean W(CharSequence text, CharSequence suffix) { return StringsKt.endsWith(text, suffix, false); }

    // indexOf$default; mask bits 2 and 4 ask for the default start (0) and ignoreCase (false)
    public static int Z(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    // isBlank
    public static boolean c0(CharSequence text) { return StringsKt.isBlank(text); }

    // regionMatches
    public static boolean f0(String text, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    // replace (all occurrences)
    public static String i0(String text, String oldValue, String newValue) { return StringsKt.replace(text, oldValue, newValue, false); }

    // split, keeping empty parts
    public static List k0(CharSequence text, char[] delimiters) { return StringsKt.split(text, delimiters, false, 0); }

    // startsWith
    public static boolean l0(String text, String prefix) { return StringsKt.startsWith(text, prefix, false); }

    // toIntOrNull
    public static Integer o0(String text) { return StringsKt.toIntOrNull(text); }

    // trim
    public static CharSequence p0(CharSequence text) { return StringsKt.trim(text); }
}
