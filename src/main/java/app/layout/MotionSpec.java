/*
 * Stateless W0_2 that always answers with constants: a gives 16.0f, e 300, f 400 and g 0.
 */
package app.layout;

import app.textinput.W0_2;

public final class MotionSpec implements W0_2 {
    @Override
    public final float a() {
        return 16.0f;
    }

    @Override
    public final long e() {
        return 300L;
    }

    @Override
    public final long f() {
        return 400L;
    }

    @Override
    public final long g() {
        return 0L;
    }
}
