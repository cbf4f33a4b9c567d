// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl (minified name used by the code): a change
// schedules a recomposition, on the main looper, of the compositions that read it.
package D;

import java.util.Objects;

public final class g0_2<T> implements o0_2<T> {
    private volatile T value;

    public g0_2(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        compose.Screen.read(this);
        return value;
    }

    @Override
    public void setValue(T value) {
        // Writes go straight to the field, with no snapshot isolation as in Compose.
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            compose.Screen.invalidate(this);
        }
    }
}
