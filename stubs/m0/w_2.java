// Stand-in for androidx.compose.ui.layout.MeasurePolicy (minified name used by the code); only names the layout.
package m0;

public class w_2 {
    public final String kind;

    public w_2(String kind) {
        this.kind = kind;
    }
}
