// Stand-in for androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback, merged with androidx.collection's throwNoSuchElementException.
package app.threads;

import app.fonts.EmojiMetadataHolder;

import java.util.NoSuchElementException;

public abstract class ThreadUtils {
    public abstract void onLoaded(EmojiMetadataHolder metadata);

    public abstract void onFailed(Throwable throwable);

    public static void fail(String message) {
        throw new NoSuchElementException(message);
    }
}
