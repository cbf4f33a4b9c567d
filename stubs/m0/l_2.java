// Stand-in for androidx.compose.ui.layout.AlignmentLine (minified name used by the code); type only.
package m0;

public abstract class l_2 {
}
