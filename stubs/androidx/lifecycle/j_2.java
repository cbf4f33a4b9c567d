// Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory (minified name used by the code).
package androidx.lifecycle;

public interface j_2 {
}
