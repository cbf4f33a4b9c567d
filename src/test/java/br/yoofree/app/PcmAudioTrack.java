/*
 * Sends AudioTrack's short writes through the shadow's byte write, so audio-data listeners get
 * 16-bit PCM as native-order bytes.
 */
package br.yoofree.app;

import android.media.AudioTrack;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;

/** The device's part: 16-bit PCM written as shorts reaches Robolectric's AudioTrack (and its listeners) as bytes. */
@Implements(AudioTrack.class)
public class PcmAudioTrack extends ShadowAudioTrack {
    @Implementation
    protected int native_write_short(short[] data, int offset, int size, int format, boolean blocking) {
        ByteBuffer bytes = ByteBuffer.allocate(size * 2).order(ByteOrder.nativeOrder());
        bytes.asShortBuffer().put(data, offset, size);
        // The byte count written is halved back to shorts: 160 shorts go out as 320 bytes.
        return native_write_byte(bytes.array(), 0, size * 2, format, blocking) / 2;
    }
}
