// Stand-in for kotlin.coroutines.Continuation (minified name used by the code).
package y1;

public interface d_2 {
}
