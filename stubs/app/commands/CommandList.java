// Stand-in for androidx.compose.runtime.collection.MutableVector (framework code R8 placed in an app package).
package app.commands;

import java.util.Arrays;

public final class CommandList {
    public Object[] content = new Object[16];
    public int size;

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
