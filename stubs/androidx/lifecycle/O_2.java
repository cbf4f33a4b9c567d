// Stand-in for androidx.lifecycle.ViewModel (minified name used by the code).
package androidx.lifecycle;

public abstract class O_2 {
    /** Called once when the owner's store is cleared for good. */
    protected void onCleared() {
    }

    final void clear() {
        onCleared();
    }
}
