// Stand-in for androidx.emoji2.text.MetadataRepo (framework code R8 placed in an app package).
package app.fonts;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public final class EmojiMetadataHolder {
    /**
     * Drops both arguments; the library builds its emoji lookup from them.
     */
    public EmojiMetadataHolder(Typeface typeface, ByteBuffer metadataList) {
    }
}
