// Stand-in for androidx.core.view.WindowInsetsAnimationCompat (minified name used by the code).
package X0;

import android.view.WindowInsetsAnimation;

public final class F_2 {
    /** mImpl. */
    public final Impl a;

    public F_2(WindowInsetsAnimation animation) {
        this.a = new Impl(animation);
    }

    public static final class Impl {
        public final WindowInsetsAnimation animation;

        public Impl(WindowInsetsAnimation animation) {
            this.animation = animation;
        }

        /** getDurationMillis. */
        public long a() {
            return animation.getDurationMillis();
        }
    }
}
