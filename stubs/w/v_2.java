// Stand-in for androidx.compose.ui.platform.PlatformTextInputModifierNode (minified name used by the code); type only.
package w;

public interface v_2 {
}
