// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader (framework code R8 placed in an app package); type only.
package app.emoji;

import android.content.Context;

import app.fonts.FontFetchResult;
import app.threads.ThreadUtils;

public abstract class FontLoader {
    public final Object lock = new Object();
    public ThreadUtils callback;
    public Context context;

    public abstract FontFetchResult fetchFont();

    public abstract void cleanUp();
}
