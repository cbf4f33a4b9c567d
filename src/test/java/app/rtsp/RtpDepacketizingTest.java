/*
 * Feeds interleaved RTP frames through a session's receive loop into its decoder and checks the
 * access units that get queued. The frames carry parameter sets, a keyframe split into three
 * fragments, an aggregation packet and a single unit. They must come out as three units, each the
 * start-code-prefixed concatenation of its NAL units, with a presentation time taken from the RTP
 * timestamp. The fu and size helpers build the fragmentation and aggregation payloads byte by
 * byte.
 */
package app.rtsp;

import static app.rtsp.RtspTestSupport.concat;
import static app.rtsp.RtspTestSupport.feed;
import static app.rtsp.RtspTestSupport.frame;
import static app.rtsp.RtspTestSupport.nal;
import static app.rtsp.RtspTestSupport.session;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.camera.RtspSession;
import java.util.ArrayList;
import java.util.Arrays;
import media.video.HevcDecoder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** RTP/HEVC payloads (single units, aggregation type 48, fragmentation type 49) become access units for the decoder. */
@RunWith(RobolectricTestRunner.class)
public class RtpDepacketizingTest {
    /**
     * Four-byte start code that precedes every NAL unit in an expected access unit.
     */
    private static final byte[] START = {0, 0, 0, 1};

    @Test
    public void singleAggregatedAndFragmentedUnitsMakeAccessUnits() throws Exception {
        byte[] vps = nal(32, 24), sps = nal(33, 40), pps = nal(34, 8), idr = nal(19, 3000);
        byte[] a = nal(1, 300), b = nal(1, 200), c = nal(1, 100);
        RtspSession s = session(new ArrayList<>(), 554, "");
        HevcDecoder d = s.decoder;
        // A running codec that already knows these parameter sets: access units go straight to its queue.
        d.vps = vps;
        d.sps = sps;
        d.pps = pps;
        d.configured = true;
        d.awaitingKeyframe = false;
        feed(s.rtspClient,
                frame(0, 96, false, 0, vps), frame(0, 96, false, 0, sps), frame(0, 96, false, 0, pps),
                frame(0, 96, false, 0, fu(idr, 2, 1000, true, false)),
                frame(0, 96, false, 0, fu(idr, 1000, 2000, false, false)),
                frame(0, 96, true, 0, fu(idr, 2000, 3000, false, true)),
                frame(0, 96, true, 3600, concat(new byte[]{(byte) (48 << 1), 1}, size(a), a, size(b), b)),
                frame(0, 96, true, 7200, c));
        // The marker bit closes an access unit, so the three marked frames give three units, and
        // the first collects the parameter sets and all three IDR fragments. RTP timestamps 3600
        // and 7200 become 40000 and 80000 microseconds, which matches a 90 kHz clock (3600 / 90000
        // s = 40 ms).
        assertEquals(3, d.queue.size());
        assertAccessUnit(d.queue.pollFirst(), 0, vps, sps, pps, idr);
        assertAccessUnit(d.queue.pollFirst(), 40000, a, b);
        assertAccessUnit(d.queue.pollFirst(), 80000, c);
        // The session keeps the parameter sets for recording.
        assertArrayEquals(vps, s.vps);
        assertArrayEquals(sps, s.sps);
        assertArrayEquals(pps, s.pps);
    }

    /** An FU packet: payload header of type 49, FU header (S, E, original type), then the unit's bytes from..to. */
    static byte[] fu(byte[] unit, int from, int to, boolean start, boolean end) {
        // The original NAL type is read from bits 1 to 6 of the first header byte.
        int type = (unit[0] >> 1) & 0x3f;
        // The payload header keeps the original's top bit and low layer bit (mask 0x81) and puts
        // 49 in the type bits. The FU header sets 0x80 on the first fragment and 0x40 on the last,
        // and carries the original type. Callers start slicing at 2, skipping the 2-byte unit
        // header, which the receiver rebuilds from these fields.
        byte[] header = {(byte) ((unit[0] & 0x81) | 49 << 1), unit[1], (byte) ((start ? 0x80 : 0) | (end ? 0x40 : 0) | type)};
        return concat(header, Arrays.copyOfRange(unit, from, to));
    }

    static byte[] size(byte[] unit) {
        // Big-endian 16-bit length prefix used before each unit in the aggregation packet; lengths
        // of 65536 or more would not fit.
        return new byte[]{(byte) (unit.length >> 8), (byte) unit.length};
    }

    static void assertAccessUnit(u1.f_2 sample, long ptsUs, byte[]... units) {
        // The expected bytes are each unit prefixed by the start code, concatenated in the given
        // order.
        byte[] expected = new byte[0];
        for (byte[] u : units) expected = concat(expected, START, u);
        assertArrayEquals(expected, (byte[]) sample.h);
        assertEquals(ptsUs, ((Long) sample.i).longValue());
    }
}
