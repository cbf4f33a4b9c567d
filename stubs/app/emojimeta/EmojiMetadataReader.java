// Stand-in for androidx.emoji2.text.MetadataListReader (framework code R8 placed in an app package).
package app.emojimeta;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

public final class EmojiMetadataReader {
    /** The 'Emji' data map of the font's 'meta' table (the emoji metadata list). */
    public static ByteBuffer read(MappedByteBuffer font) {
        ByteBuffer b = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        int numTables = b.getShort(4) & 0xFFFF;
        for (int i = 0; i < numTables; i++) {
            int record = 12 + 16 * i;
            if (b.getInt(record) == 0x6D657461) { // 'meta'
                int meta = b.getInt(record + 8);
                int maps = b.getInt(meta + 12);
                for (int m = 0; m < maps; m++) {
                    int map = meta + 16 + 12 * m;
                    if (b.getInt(map) == 0x456D6A69) { // 'Emji'
                        b.position(meta + b.getInt(map + 4));
                        return b.slice().order(ByteOrder.LITTLE_ENDIAN);
                    }
                }
            }
        }
        // An IllegalStateException here; the library's reader throws IOException for a missing
        // table.
        throw new IllegalStateException("Cannot read metadata.");
    }
}
