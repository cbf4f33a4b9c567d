// Stand-in for androidx.compose.foundation.layout.SizeKt (minified name used by the code).
package androidx.compose.foundation.layout;

public final class c_2 {
    /** fillMaxWidth, fillMaxSize */
    public static final FillElement a = new FillElement("width");
    public static final FillElement b = new FillElement("size");

    // height
    public static P.o_2 b(P.o_2 modifier, float height) {
        return modifier.d(new compose.Mod("height", height, null));
    }

    // size
    public static P.o_2 f(P.o_2 modifier, float size) {
        return modifier.d(new compose.Mod("size", size, null));
    }

    // width
    public static P.o_2 i(float width) {
        // Returns a width modifier chained onto nothing, whereas SizeKt's width extends the
        // Modifier it is called on.
        return new compose.Mod("width", width, null);
    }

    // widthIn(max)
    public static P.o_2 j(P.o_2 modifier, float max) {
        return modifier.d(new compose.Mod("widthIn", max, null));
    }
}
