// Stand-in for androidx.emoji2.text.MetadataRepo (framework code R8 placed in an app package).
package app.fonts;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public final class EmojiMetadataHolder {
    public final Typeface typeface;
    /** The font's emoji metadata list. */
    public final ByteBuffer metadataList;

    public EmojiMetadataHolder(Typeface typeface, ByteBuffer metadataList) {
        this.typeface = typeface;
        this.metadataList = metadataList;
    }
}
