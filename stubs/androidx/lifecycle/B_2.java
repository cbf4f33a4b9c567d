// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (minified name used by the code); compile-only.
package androidx.lifecycle;

public final class B_2 {
    /** LifecycleRegistry: d = handleLifecycleEvent. */
    public interface Registry {
        void d(n_2 event);
    }

    /** startedCounter. */
    public int h;
    /** resumedCounter. */
    public int i;
    /** pauseSent. */
    public boolean j;
    /** stopSent. */
    public boolean k;
    public Registry m;
}
