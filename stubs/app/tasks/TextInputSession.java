// Stand-in for androidx.compose.ui.text.input.TextInputServiceAndroid (framework code R8 placed in an app package); compile-only.
package app.tasks;

import app.commands.CommandList;

public final class TextInputSession {
    /** InputMethodManagerImpl: first = view, second = lazy InputMethodManager, third = SoftwareKeyboardControllerCompat. */
    public static final class InputMethodHolder {
        public Object first;
        public Object second;
        public Object third;
    }

    /** frameCallback. */
    public Runnable pendingFrame;
    /** textInputCommandQueue. */
    public final CommandList commands = new CommandList();
    public InputMethodHolder inputHolder;
}
