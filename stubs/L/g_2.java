// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (minified name used by the code).
package L;

public final class g_2 {
    // rememberComposableLambda(key, tracked, block)
    public static b_2 b(int key, Object lambda, D.r_2 composer) {
        // A new instance comes back on every call, and key and composer are ignored, where Compose
        // remembers one lambda per key.
        return new b_2(lambda);
    }
}
