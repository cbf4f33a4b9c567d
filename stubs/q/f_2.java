// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned, spacedBy (minified name used by the code).
package q;

public final class f_2 extends b_2 {
    public f_2(float spacing) {
        super(spacing);
    }
}
