// Stand-in for androidx.compose.ui.Modifier.Node (minified name used by the code).
package P;

public class n_2 {
    /** node (the head of the chain), kindSet, isAttached */
    public n_2 h = this;
    public int j;
    public boolean t;
}
