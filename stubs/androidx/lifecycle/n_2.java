// Stand-in for androidx.lifecycle.Lifecycle.Event (minified name used by the code).
package androidx.lifecycle;

public enum n_2 {
    /**
     * Lacks the library's other events, such as ON_START and ON_RESUME.
     */
    ON_PAUSE, ON_STOP
}
