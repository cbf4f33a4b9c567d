// Stand-in for kotlin.text.Charsets (minified name used by the code).
package P1;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset a = Charsets.UTF_8;
    // RTSP wire text: one char per byte
    public static final Charset b = Charsets.ISO_8859_1;
}
