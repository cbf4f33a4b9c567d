// Stand-in for androidx.compose.ui.node.Owner (minified name used by the code); type only.
package o0;

public interface f0_2 {
}
