// Stand-in for androidx.core.view.WindowInsetsAnimationCompat (minified name used by the code).
package X0;

public final class F_2 {
    /** mImpl. */
    public Impl a;

    public abstract static class Impl {
        /** getDurationMillis. */
        public abstract long a();
    }
}
