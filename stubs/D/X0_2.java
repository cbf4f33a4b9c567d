// Stand-in for androidx.compose.runtime.State (minified name used by the code).
package D;

public interface X0_2<T> {
    T getValue();
}
