// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap (minified name used by the code).
package D;

public abstract class s0_2 {
}
