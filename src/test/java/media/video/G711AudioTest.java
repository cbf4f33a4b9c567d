/*
 * Feeds RTP audio packets through an RtspSession's receive loop and checks what reaches
 * Robolectric's AudioTrack, whose short writes PcmAudioTrack turns into bytes. The listener,
 * registered before and removed after each test since ShadowAudioTrack keeps listeners statically,
 * collects those bytes and the track's sample rate; pcm() turns the bytes back into samples.
 */
package media.video;

import static app.rtsp.RtspTestSupport.feed;
import static app.rtsp.RtspTestSupport.frame;
import static app.rtsp.RtspTestSupport.session;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.camera.RtspSession;
import br.yoofree.app.PcmAudioTrack;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioTrack;

/** G.711 A-law (payload type 8; the live-audio test plays mu-law) reaches the AudioTrack as 16-bit PCM; the clock rate follows the timestamp step, and the AudioTrack plays at it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PcmAudioTrack.class)
public class G711AudioTest {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private int trackRate;
    private final ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, data, format) -> {
        trackRate = format.getSampleRate();
        written.write(data, 0, data.length);
    };

    @Before
    public void listen() {
        ShadowAudioTrack.addAudioDataListener(listener);
    }

    @After
    public void stopListening() {
        ShadowAudioTrack.removeAudioDataListener(listener);
    }

    @Test
    public void aLawDecodesToKnownPcm() throws Exception {
        byte[] aLaw = bytes(0xD5, 0x55, 0xAA, 0x2A, 0xE5);
        // The first packet only starts the clock; the second is played.
        play(8, 0, aLaw, 160, aLaw);
        // Five samples in all show that only the second packet reached the track.
        assertArrayEquals(new short[]{8, -8, 32256, -32256, 1056}, pcm());
    }

    @Test
    public void clockRateGuessedFromTimestampStep() throws Exception {
        // Each packet holds 160 samples: a step of 160 gives 8000 Hz, 320 gives 16000 Hz, and
        // 1000, matching neither, is expected to give 8000.
        assertEquals(8000, rateAfterStep(160));
        assertEquals(16000, rateAfterStep(320));
        assertEquals(8000, rateAfterStep(1000));
    }

    private int rateAfterStep(long step) throws Exception {
        byte[] payload = new byte[160];
        // Payload type 0 with two 160-byte packets at timestamps 0 and step; trackRate comes from
        // the listener when the second is written.
        int rate = play(0, 0, payload, step, payload).audioPlayer.sampleRate;
        assertEquals("the AudioTrack plays at the guessed rate", rate, trackRate);
        return rate;
    }

    /** Timestamp/payload pairs as audio packets on channel 2 through a new session's receive loop. */
    private static RtspSession play(int payloadType, Object... packets) throws Exception {
        RtspSession s = session(new ArrayList<>(), 554, "");
        // Arguments alternate timestamp and payload, so n pairs make n frames and an odd last item
        // is ignored.
        byte[][] frames = new byte[packets.length / 2][];
        for (int i = 0; i < frames.length; i++) {
            frames[i] = frame(2, payloadType, false, ((Number) packets[2 * i]).longValue(), (byte[]) packets[2 * i + 1]);
        }
        feed(s.rtspClient, frames);
        return s;
    }

    private short[] pcm() {
        short[] samples = new short[written.size() / 2];
        // Native order matches how PcmAudioTrack wrote the shorts; an odd trailing byte would be
        // dropped.
        ByteBuffer.wrap(written.toByteArray()).order(ByteOrder.nativeOrder()).asShortBuffer().get(samples);
        return samples;
    }

    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < b.length; i++) b[i] = (byte) values[i];
        return b;
    }
}
