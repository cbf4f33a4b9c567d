// Stand-in for kotlin.Result.Failure (minified name used by the code).
package u1;

public final class h_2 {
    public final Throwable exception;

    public h_2(Throwable exception) { this.exception = exception; }
}
