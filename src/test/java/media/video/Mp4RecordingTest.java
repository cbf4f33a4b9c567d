package media.video;

import static app.rtsp.RtspTestSupport.concat;
import static app.rtsp.RtspTestSupport.feed;
import static app.rtsp.RtspTestSupport.frame;
import static app.rtsp.RtspTestSupport.nal;
import static app.rtsp.RtspTestSupport.session;
import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.camera.RtspSession;
import app.camera.StringCallback;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A recording made from the stream reads back box by box, and its tables agree with the samples in mdat. */
@RunWith(RobolectricTestRunner.class)
public class Mp4RecordingTest {
    private ByteBuffer file;

    @Test
    public void recordedFileIsWellFormed() throws Exception {
        byte[] vps = nal(32, 24), sps = nal(33, 20), pps = nal(34, 8), idr = nal(19, 900), p1 = nal(1, 300), p2 = nal(1, 200);
        File out = File.createTempFile("rec", ".mp4");
        RtspSession s = session(new ArrayList<>(), 554, "");
        s.recorder = new Mp4Writer(out, vps, sps, pps, new StringCallback(1, s));
        feed(s.rtspClient, frame(0, 96, false, 0, vps), frame(0, 96, false, 0, sps), frame(0, 96, false, 0, pps),
                frame(0, 96, true, 0, idr), frame(0, 96, true, 3600, p1), frame(0, 96, true, 7200, p2));
        assertEquals(3, s.recorder.frameCount);
        assertNull(s.recorder.finish());
        file = ByteBuffer.wrap(Files.readAllBytes(out.toPath()));

        // ftyp, mdat, moov, one after the other to the end of the file.
        int[] mdat = box(box(0, file.capacity(), "ftyp")[1], file.capacity(), "mdat");
        int[] moov = box(mdat[1], file.capacity(), "moov");
        assertEquals(file.capacity(), moov[1]);
        // Samples are length-prefixed units without the parameter sets.
        byte[][] samples = {sample(idr), sample(p1), sample(p2)};
        assertArrayEquals(concat(samples), Arrays.copyOfRange(file.array(), mdat[0], mdat[1]));

        int[] stbl = box(box(box(box(moov, "trak"), "mdia"), "minf"), "stbl");
        int[] hvc1 = box(box(stbl, "stsd")[0] + 8, stbl[1], "hvc1");
        int[] hvcc = box(hvc1[0] + 78, hvc1[1], "hvcC");
        int p = hvcc[0] + 22;
        assertEquals(3, file.get(p++));
        for (byte[] unit : new byte[][]{vps, sps, pps}) {
            assertEquals(0x80 | (unit[0] >> 1), file.get(p) & 0xff);
            assertEquals(1, file.getShort(p + 1));
            assertEquals(unit.length, file.getShort(p + 3));
            assertArrayEquals(unit, Arrays.copyOfRange(file.array(), p + 5, p + 5 + unit.length));
            p += 5 + unit.length;
        }
        // stts: one run of 3 samples, 3600 ticks of 90 kHz apart.
        assertArrayEquals(new int[]{1, 3, 3600}, table(box(stbl, "stts")));
        assertArrayEquals(new int[]{0, 3, samples[0].length, samples[1].length, samples[2].length}, table(box(stbl, "stsz")));
        assertArrayEquals(new int[]{1, 1}, table(box(stbl, "stss")));
        assertArrayEquals(new int[]{1, mdat[0]}, table(box(stbl, "stco")));
    }

    private static byte[] sample(byte[] unit) {
        return concat(ByteBuffer.allocate(4).putInt(unit.length).array(), unit);
    }

    /** Start and end of the payload of the first box of that type between from and to. */
    private int[] box(int from, int to, String type) {
        for (int p = from; p + 8 <= to; p += file.getInt(p)) {
            if (new String(file.array(), p + 4, 4, ISO_8859_1).equals(type)) return new int[]{p + 8, p + file.getInt(p)};
        }
        throw new AssertionError("no " + type);
    }

    private int[] box(int[] parent, String type) {
        return box(parent[0], parent[1], type);
    }

    /** A full box's 32-bit fields after version and flags. */
    private int[] table(int[] box) {
        int[] values = new int[(box[1] - box[0] - 4) / 4];
        for (int i = 0; i < values.length; i++) values[i] = file.getInt(box[0] + 4 + 4 * i);
        return values;
    }
}
