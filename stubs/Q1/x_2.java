// Stand-in for kotlinx.coroutines.CoroutineScope (minified name used by the code).
package Q1;

public interface x_2 {
}
