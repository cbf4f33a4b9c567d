// Stand-in for androidx.compose.runtime.MutableState (minified name used by the code).
package D;

public interface o0_2<T> extends X0_2<T> {
    void setValue(T value);
}
