/*
 * Runs the real activity under Robolectric against a local camera fed a fixed HEVC stream, and
 * checks what reaches the device side. Setup registers an HEVC decoder whose codec records each
 * non-empty input buffer and an audio listener that collects the PCM written to the AudioTrack. It
 * then starts the camera, launches the screen and gives it a surface. Each test connects through
 * the UI with type, tap and awaitShown and compares decoded, audio or the recorded MP4 against
 * what the camera sent. Teardown disconnects before destroying the activity and closing the
 * camera.
 */
package app.camera;

import static app.rtsp.RtspTestSupport.concat;
import static app.rtsp.RtspTestSupport.nal;
import static br.yoofree.app.ScreenUser.await;
import static br.yoofree.app.ScreenUser.awaitShown;
import static br.yoofree.app.ScreenUser.giveSurface;
import static br.yoofree.app.ScreenUser.idle;
import static br.yoofree.app.ScreenUser.launch;
import static br.yoofree.app.ScreenUser.shown;
import static br.yoofree.app.ScreenUser.tap;
import static br.yoofree.app.ScreenUser.type;
import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.MediaFormat;
import br.yoofree.app.MainActivity;
import br.yoofree.app.PcmAudioTrack;
import br.yoofree.app.R;
import camera.StandInCamera;
import compose.Screen;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowMediaCodec;

/** Connecting, live video and audio, PTZ and recording, driven through the player screen against the stand-in camera. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PcmAudioTrack.class)
public class CameraSessionTest {
    /**
     * Annex-B start code placed before every unit, both in the stream the camera sends and in the
     * access units the tests expect.
     */
    private static final byte[] START = {0, 0, 0, 1};
    // The test's own Annex-B input: VPS, SPS, PPS, an IDR large enough for fragments, two trailing slices.
    private static final byte[] VPS = nal(32, 24), SPS = nal(33, 40), PPS = nal(34, 8);
    /**
     * The IDR's 4000 bytes exceed the 2048-byte input buffers of the skipping test, while P1 at
     * 600 and P2 at 500 fit within them.
     */
    private static final byte[] IDR = slice(19, 4000), P1 = slice(1, 600), P2 = slice(1, 500);

    static {
        SPS[2] = 0x03; // sps_video_parameter_set_id 0, sps_max_sub_layers_minus1 1, sps_temporal_id_nesting_flag 1
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final ByteArrayOutputStream audio = new ByteArrayOutputStream();
    /**
     * Each write is appended whole, so audio.size() counts every byte written to any AudioTrack
     * since setup.
     */
    private final ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, data, format) -> audio.write(data, 0, data.length);
    /** What the decoder is given: the input of each non-empty buffer queued to the codec. */
    private final List<byte[]> decoded = new CopyOnWriteArrayList<>();
    /**
     * The input is copied through duplicate() so in's position is untouched, and out.put(in) then
     * drains it; empty buffers reach out without being recorded.
     */
    private final ShadowMediaCodec.CodecConfig.Codec codec = (in, out) -> {
        if (in.hasRemaining()) {
            byte[] input = new byte[in.remaining()];
            in.duplicate().get(input);
            decoded.add(input);
        }
        out.put(in);
    };
    private ActivityController<MainActivity> controller;
    private StandInCamera camera;
    private String address;
    private ByteBuffer file;

    @Before
    public void startCameraAndApp() throws Exception {
        // The device's part: an HEVC decoder whose buffers hold a whole access unit, the AudioTrack's output, a surface.
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_HEVC, new ShadowMediaCodec.CodecConfig(1 << 20, 1 << 20, codec));
        ShadowAudioTrack.addAudioDataListener(listener);
        // One pass of the stream is VPS, SPS, PPS, IDR, P1, P2, each after a start code; the
        // second argument is the password that play must send for the session to succeed.
        camera = new StandInCamera(concat(START, VPS, START, SPS, START, PPS, START, IDR, START, P1, START, P2), "secret", false);
        address = "127.0.0.1:" + camera.start(0);
        controller = launch();
        giveSurface();
    }

    @After
    public void stopCameraAndApp() {
        // Disconnect is tapped only when that button is shown, so a test that already ended
        // disconnected doesn't look for a missing button.
        if (shown(app.getString(R.string.action_disconnect))) tap(app.getString(R.string.action_disconnect));
        controller.pause().stop().destroy();
        // The listener is registered statically on ShadowAudioTrack, so it must be removed here or
        // it would keep collecting writes during later tests.
        ShadowAudioTrack.removeAudioDataListener(listener);
        camera.close();
    }

    /** Address, this password and the power button (PlayerScreenTest sees the status while connecting). */
    private void connect(String password) {
        type("Address", address);
        type("Password", password);
        assertTrue(tap(app.getString(R.string.action_connect)));
    }

    private void play(String password) throws InterruptedException {
        connect(password);
        awaitShown(app.getString(R.string.status_connected));
    }

    @Test
    public void connectShowsTheStatusAndDisconnectTearsDown() throws Exception {
        play("secret");
        // Waits for the camera's log to record PLAY on the /onvif1 path of this address, showing
        // that the session got past SETUP.
        await(() -> camera.log().contains("PLAY rtsp://" + address + "/onvif1 RTSP/1.0"));
        assertTrue(tap(app.getString(R.string.action_disconnect)));
        await(() -> camera.log().contains("TEARDOWN"));
        awaitShown(app.getString(R.string.status_disconnected));
        assertTrue(shown(app.getString(R.string.action_connect)));
    }

    @Test
    public void passwordErrorsStayOnScreenUntilDisconnectAndAPtzTapThenIsNotConnected() throws Exception {
        connect("");
        awaitShown(app.getString(R.string.status_error, app.getString(R.string.status_password)));
        assertTrue(tap(app.getString(R.string.action_disconnect)));
        connect("wrong");
        String refused = app.getString(R.string.status_error, "SETUP failed: RTSP/1.0 401 Unauthorized (the camera requires a password over RTSP)");
        awaitShown(refused);
        assertTrue(shown(app.getString(R.string.action_disconnect)));
        // The screen still offers Disconnect after the refusal, but a PTZ tap must report not
        // connected.
        assertTrue(tap("PTZ left"));
        awaitShown(app.getString(R.string.status_error, "PTZ LEFT: not connected"));
        assertTrue(tap(app.getString(R.string.action_disconnect)));
        // A successful play at the end shows that the earlier failures left nothing behind that
        // blocks a later connect.
        play("secret");
    }

    @Test
    public void liveVideoGivesTheDecoderTheCameraAccessUnitsFromAKeyframeOn() throws Exception {
        play("secret");
        // Annex-B access units; a keyframe may drop trailing units still queued before it.
        List<byte[]> units = List.of(concat(START, VPS, START, SPS, START, PPS, START, IDR), concat(START, P1), concat(START, P2));
        // Waits until each of the three units has been decoded at least once; the camera repeats
        // its stream, so more copies may follow.
        await(() -> units.stream().allMatch(u -> decoded.stream().anyMatch(d -> Arrays.equals(u, d))));
        // The first buffer must be the keyframe unit carrying its parameter sets, so decoding
        // never starts on a P slice.
        assertArrayEquals(units.get(0), decoded.get(0));
        // Every buffer must equal one of the three units exactly, so a merged, split or partial
        // access unit fails here.
        for (byte[] input : decoded) assertTrue(units.stream().anyMatch(u -> Arrays.equals(u, input)));
    }

    @Test
    public void accessUnitsTooLargeForTheDecoderBuffersAreSkippedAndTheOthersKeepComing() throws Exception {
        // Input buffers of 2 KiB: every keyframe access unit is too large; the codec has 10 buffers.
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_HEVC, new ShadowMediaCodec.CodecConfig(2048, 1 << 20, codec));
        play("secret");
        // Thirty buffers made only of P units means at least 15 stream cycles passed, each with
        // its keyframe left out.
        await(() -> decoded.size() >= 30);
        // Only P1 or P2 may appear; any keyframe data that reached the decoder, even cut short,
        // would fail this check.
        for (byte[] input : decoded) assertTrue(Arrays.equals(concat(START, P1), input) || Arrays.equals(concat(START, P2), input));
    }

    @Test
    public void liveAudioPlaysTheCameraToneAndTheAudioButtonTurnsItOffAndOn() throws Exception {
        play("secret");
        // The PCM written to the AudioTrack is the camera's tone within mu-law's step, from its second packet on
        // (the first only starts the clock).
        await(() -> audio.size() >= 3200);
        // Two bytes per 16-bit sample, read in native byte order as the listener receives the
        // track's bytes; the 3200 bytes awaited are 1600 samples, or ten packets of 160.
        short[] got = new short[audio.size() / 2];
        ByteBuffer.wrap(audio.toByteArray()).order(ByteOrder.nativeOrder()).asShortBuffer().get(got);
        short[] sent = camera.pcm();
        // got[i] lines up with sent[i + 160] because the first packet's 160 samples never reach
        // the track; each sample may differ from the sent one by at most 300.
        for (int i = 0; i < got.length; i++) assertTrue(Math.abs(got[i] - sent[i + 160]) <= 300);

        assertTrue(tap(app.getString(R.string.audio)));
        awaitMorePackets(); // a packet already on its way may still land
        int written = audio.size();
        awaitMorePackets();
        // After a second wait of five more packets, the written size must not have moved.
        assertEquals("nothing reaches the track while off", written, audio.size());
        assertTrue(tap(app.getString(R.string.audio)));
        // Turning audio back on must make writes to the track resume.
        await(() -> audio.size() > written);
    }

    @Test
    public void ptzArrowsMoveTheCameraMirroredWhenInvertedAndAnErrorReplyShows() throws Exception {
        // The camera answers PTZ commands with status 400, which the screen must show through
        // status_replied.
        camera.ptzStatus = 400;
        play("secret");
        assertTrue(tap("PTZ right"));
        await(() -> camera.log().contains("PTZ RIGHT"));
        awaitShown(app.getString(R.string.status_replied, 400));
        // The About sheet's switch inverts the pad.
        assertTrue(tap("Settings"));
        assertTrue(tap("Switch"));
        assertTrue(Screen.dismiss());
        idle();
        // With inversion on, tapping up must send DOWN to the camera.
        assertTrue(tap("PTZ up"));
        await(() -> camera.log().contains("PTZ DOWN"));
    }

    @Test
    public void recordButtonWritesAWellFormedMp4() throws Exception {
        play("secret");
        await(() -> !decoded.isEmpty()); // the parameter sets have arrived
        assertTrue(tap(app.getString(R.string.record)));
        // Tapping record must immediately create exactly one file in the recordings folder under
        // the app's external files directory.
        File[] files = new File(app.getExternalFilesDir(null), "YooFree").listFiles();
        assertEquals(1, files.length);
        awaitShown(app.getString(R.string.rec_start, files[0].getName()));
        int before = decoded.size();
        // Five more decoded buffers make sure several samples land in the file before recording
        // stops.
        await(() -> decoded.size() >= before + 5);
        assertTrue(tap(app.getString(R.string.record)));
        file = ByteBuffer.wrap(Files.readAllBytes(files[0].toPath()));

        // ftyp, mdat, moov, one after the other to the end of the file.
        int end = file.capacity();
        // box returns the payload's start and end; ftyp's end is where the search for mdat begins,
        // and moov must end exactly at the file's end, so nothing trails it.
        int[] mdat = box(box(0, end, "ftyp")[1], end, "mdat");
        int[] moov = box(mdat[1], end, "moov");
        assertEquals(end, moov[1]);
        int[] stbl = box(box(box(box(moov, "trak"), "mdia"), "minf"), "stbl");
        // stsz holds sample_size and then sample_count; with sample_size 0, which sizes[0] keeps
        // as 0, index 1 is n and every sample's size is listed after it.
        int n = table(box(stbl, "stsz"))[1];
        assertTrue(n >= 4);
        awaitShown(app.getString(R.string.rec_finish, n, end / 1024));

        // Samples are the camera's access units in its order, length-prefixed, without the parameter sets;
        // the first one recorded may be any of the three.
        byte[][] cycle = {sample(IDR), sample(P1), sample(P2)};
        // The first sample's length prefix shows which unit the recording started on; for example,
        // a prefix of 600 gives first 1, so the walk starts at P1.
        int first = List.of(IDR.length, P1.length, P2.length).indexOf(file.getInt(mdat[0]));
        byte[] samples = new byte[0];
        int[] sizes = new int[n + 2];
        sizes[1] = n;
        int[] sync = new int[n + 1]; // count, then the numbers of the IDR samples
        // Builds the expected mdat bytes and tables by walking the cycle from first for n samples;
        // for example, first 1 and n 4 gives P1, P2, IDR, P1 with sync {1, 3}.
        for (int k = 0, i = first; k < n; k++, i = (i + 1) % 3) {
            samples = concat(samples, cycle[i]);
            sizes[k + 2] = cycle[i].length;
            if (i == 0) sync[++sync[0]] = k + 1;
        }
        assertArrayEquals(samples, Arrays.copyOfRange(file.array(), mdat[0], mdat[1]));
        assertArrayEquals(sizes, table(box(stbl, "stsz")));
        assertArrayEquals(Arrays.copyOf(sync, sync[0] + 1), table(box(stbl, "stss")));
        // stts: one run of n samples, 3600 ticks of 90 kHz apart (the camera's 25 per second).
        assertArrayEquals(new int[]{1, n, 3600}, table(box(stbl, "stts")));
        // A single chunk offset equal to mdat's payload start, so all samples sit in one chunk.
        assertArrayEquals(new int[]{1, mdat[0]}, table(box(stbl, "stco")));

        // stsd's payload starts with version, flags and entry count, hence the +8 before hvc1;
        // hvcC is searched 78 bytes into hvc1's payload, past the fixed visual sample entry
        // fields.
        int[] hvc1 = box(box(stbl, "stsd")[0] + 8, stbl[1], "hvc1");
        int[] hvcc = box(hvc1[0] + 78, hvc1[1], "hvcC");
        // numTemporalLayers (max_sub_layers_minus1 + 1 = 2) << 3 | temporalIdNested << 2 | lengthSizeMinusOne 3
        assertEquals(0x17, file.get(hvcc[0] + 21));
        int p = hvcc[0] + 22;
        // numOfArrays must be 3, one array for each parameter set type.
        assertEquals(3, file.get(p++));
        for (byte[] unit : new byte[][]{VPS, SPS, PPS}) {
            // Each array starts with array_completeness 1 and the NAL type from the header's first
            // byte shifted right by one, followed by a count of 1, the unit's 16-bit length and
            // its bytes.
            assertEquals(0x80 | (unit[0] >> 1), file.get(p) & 0xff);
            assertEquals(1, file.getShort(p + 1));
            assertEquals(unit.length, file.getShort(p + 3));
            assertArrayEquals(unit, Arrays.copyOfRange(file.array(), p + 5, p + 5 + unit.length));
            p += 5 + unit.length;
        }
    }

    private static byte[] slice(int type, int size) {
        byte[] n = nal(type, size);
        n[2] = (byte) 0x80; // first_slice_segment_in_pic_flag: each slice starts a picture
        return n;
    }

    private static byte[] sample(byte[] unit) {
        // Prefixes a 4-byte big-endian length, ByteBuffer's default order, matching the length
        // prefixes that MP4 samples carry.
        return concat(ByteBuffer.allocate(4).putInt(unit.length).array(), unit);
    }

    /** Start and end of the payload of the first box of that type between from and to. */
    private int[] box(int from, int to, String type) {
        // Steps from box to box by each header's 32-bit size and stops once fewer than 8 header
        // bytes remain before to.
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
        // Skips the 4 bytes of version and flags; for example, a 16-byte stts payload yields three
        // values.
        int[] values = new int[(box[1] - box[0] - 4) / 4];
        for (int i = 0; i < values.length; i++) values[i] = file.getInt(box[0] + 4 + 4 * i);
        return values;
    }

    /** Waits until the camera has sent five more audio packets (100 ms of sound). */
    private void awaitMorePackets() throws InterruptedException {
        // pcm() grows with what the camera has sent, so waiting for 5 × 160 more samples means
        // five more packets.
        int sent = camera.pcm().length;
        await(() -> camera.pcm().length >= sent + 5 * 160);
    }
}
