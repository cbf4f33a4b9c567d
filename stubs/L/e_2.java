// Stand-in for androidx.compose.runtime.internal.PersistentCompositionLocalHashMap (minified name used by the code); type only.
package L;

public abstract class e_2 {
}
