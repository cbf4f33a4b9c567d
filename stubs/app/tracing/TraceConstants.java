// Stand-in for a static field R8 left for a class-initialization check near androidx.core.os.TraceCompat.
package app.tracing;

public final class TraceConstants {
    public static int flags;
}
