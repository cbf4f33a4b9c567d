// Stand-in for androidx.compose.ui.platform.ViewConfiguration (minified name used by the code).
package app.textinput;

public interface W0_2 {
    /** touchSlop. */
    float a();

    /** doubleTapTimeoutMillis. */
    long e();

    /** longPressTimeoutMillis. */
    long f();

    /** doubleTapMinTimeMillis. */
    long g();
}
