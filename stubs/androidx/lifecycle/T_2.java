// Stand-in for androidx.lifecycle.ViewModelStoreOwner (minified name used by the code).
package androidx.lifecycle;

/**
 * Has no getViewModelStore, which the library interface requires.
 */
public interface T_2 {
}
