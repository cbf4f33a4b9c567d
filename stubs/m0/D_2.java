// Stand-in for androidx.compose.ui.layout.Placeable (minified name used by the code); type only.
package m0;

public abstract class D_2 {
}
