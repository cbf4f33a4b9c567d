// Stand-in for kotlin.Result's exceptionOrNull (minified name used by the code).
package u1;

public final class i_2 {
    public static Throwable a(Object result) { return result instanceof h_2 ? ((h_2) result).exception : null; }
}
