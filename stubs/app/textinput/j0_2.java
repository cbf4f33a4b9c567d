// Stand-in for androidx.compose.ui.platform.ClipboardManager (minified name used by the code), on Android's.
package app.textinput;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class j0_2 {
    private final ClipboardManager clipboard;

    public j0_2(Context context) {
        this.clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public void setText(CharSequence text) {
        clipboard.setPrimaryClip(ClipData.newPlainText("plain text", text));
    }
}
