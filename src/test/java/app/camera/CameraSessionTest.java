package app.camera;

import static app.rtsp.RtspTestSupport.concat;
import static app.rtsp.RtspTestSupport.nal;
import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.Surface;
import br.yoofree.app.PcmAudioTrack;
import br.yoofree.app.R;
import camera.StandInCamera;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import logging.AppLog;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowMediaCodec;

/** The connection's jobs driven through the view model as the screen drives them, against the stand-in camera. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PcmAudioTrack.class)
public class CameraSessionTest {
    private static final byte[] START = {0, 0, 0, 1};
    // The test's own Annex-B input: VPS, SPS, PPS, an IDR large enough for fragments, two trailing slices.
    private static final byte[] VPS = nal(32, 24), SPS = nal(33, 40), PPS = nal(34, 8);
    private static final byte[] IDR = slice(19, 4000), P1 = slice(1, 600), P2 = slice(1, 500);

    static {
        SPS[2] = 0x03; // sps_video_parameter_set_id 0, sps_max_sub_layers_minus1 1, sps_temporal_id_nesting_flag 1
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final PlayerViewModel vm = new PlayerViewModel(app);
    private final ByteArrayOutputStream audio = new ByteArrayOutputStream();
    private final ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, data, format) -> audio.write(data, 0, data.length);
    private StandInCamera camera;
    private ByteBuffer file;

    @Before
    public void startCamera() throws Exception {
        // The device's part: an HEVC decoder whose buffers hold a whole access unit, the AudioTrack's output, a surface.
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_HEVC, new ShadowMediaCodec.CodecConfig(1 << 20, 1 << 20, (in, out) -> out.put(in)));
        ShadowAudioTrack.addAudioDataListener(listener);
        vm.surface = new Surface(new SurfaceTexture(0));
        synchronized (AppLog.lock) {
            AppLog.entries.clear();
        }
        camera = new StandInCamera(concat(START, VPS, START, SPS, START, PPS, START, IDR, START, P1, START, P2), "secret", false);
        vm.getUrlState().setValue("127.0.0.1:" + camera.start(0));
    }

    @After
    public void stopCamera() {
        if (vm.isPlaying()) vm.togglePlayback();
        ShadowAudioTrack.removeAudioDataListener(listener);
        camera.close();
    }

    /** The power button with this password; the status goes from connecting to connected. */
    private void play(String password) throws InterruptedException {
        vm.credentials.setValue(password);
        vm.togglePlayback();
        assertEquals(app.getString(R.string.status_connecting, vm.getUrl()), vm.getStatus());
        awaitStatus(app.getString(R.string.status_connected));
    }

    @Test
    public void connectPlaysAndDisconnectTearsDown() throws Exception {
        play("secret");
        vm.togglePlayback();
        await(() -> camera.log().contains("TEARDOWN"));
        awaitStatus(app.getString(R.string.status_disconnected));
    }

    @Test
    public void liveVideoReachesTheDecoder() throws Exception {
        play("secret");
        await(() -> logged("primeiro frame decodificado"));
        assertArrayEquals(VPS, vm.session.vps);
        assertArrayEquals(SPS, vm.session.sps);
        assertArrayEquals(PPS, vm.session.pps);
    }

    @Test
    public void liveAudioPlaysTheCameraToneAndTheAudioButtonTurnsItOffAndOn() throws Exception {
        play("secret");
        // The PCM written to the AudioTrack is the camera's tone within mu-law's step.
        await(() -> audio.size() >= 3200);
        short[] got = new short[audio.size() / 2];
        ByteBuffer.wrap(audio.toByteArray()).order(ByteOrder.nativeOrder()).asShortBuffer().get(got);
        short[] sent = camera.pcm();
        for (int i = 0; i < got.length; i++) assertTrue(Math.abs(got[i] - sent[i]) <= 300);

        new CommandCallback(vm, 9).a();
        awaitMorePackets(); // a packet already on its way may still land
        int written = audio.size();
        awaitMorePackets();
        assertEquals("nothing reaches the track while off", written, audio.size());
        new CommandCallback(vm, 9).a();
        await(() -> audio.size() > written);
    }

    @Test
    public void ptzMoveIsMirroredWhenInvertedAndAnErrorReplyShows() throws Exception {
        camera.ptzStatus = 400;
        play("secret");
        vm.getInvertState().setValue(true);
        vm.sendPtz("RIGHT");
        await(() -> camera.log().contains("PTZ LEFT"));
        awaitStatus(app.getString(R.string.status_replied, 400));
    }

    @Test
    public void wrongPasswordShowsTheReplyAndNoneAsksForOne() throws Exception {
        vm.credentials.setValue("wrong");
        vm.togglePlayback();
        awaitStatus(app.getString(R.string.status_error, "SETUP failed: RTSP/1.0 401 Unauthorized (the camera requires a password over RTSP)"));
        vm.credentials.setValue("");
        vm.togglePlayback();
        awaitStatus(app.getString(R.string.status_error, app.getString(R.string.status_password)));
    }

    @Test
    public void recordButtonWritesAWellFormedMp4() throws Exception {
        play("secret");
        await(() -> vm.session.pps != null);
        vm.finishRecording();
        File[] files = new File(app.getExternalFilesDir(null), "YooFree").listFiles();
        assertEquals(1, files.length);
        awaitStatus(app.getString(R.string.rec_start, files[0].getName()));
        assertTrue(vm.getRecording());
        await(() -> vm.session.recorder.frameCount >= 5);
        vm.finishRecording();
        file = ByteBuffer.wrap(Files.readAllBytes(files[0].toPath()));

        // ftyp, mdat, moov, one after the other to the end of the file.
        int end = file.capacity();
        int[] mdat = box(box(0, end, "ftyp")[1], end, "mdat");
        int[] moov = box(mdat[1], end, "moov");
        assertEquals(end, moov[1]);
        int[] stbl = box(box(box(box(moov, "trak"), "mdia"), "minf"), "stbl");
        int n = table(box(stbl, "stsz"))[1];
        awaitStatus(app.getString(R.string.rec_finish, n, end / 1024));

        // Samples are the camera's access units in its order, length-prefixed, without the parameter sets;
        // the first one recorded may be any of the three.
        byte[][] cycle = {sample(IDR), sample(P1), sample(P2)};
        int first = List.of(IDR.length, P1.length, P2.length).indexOf(file.getInt(mdat[0]));
        byte[] samples = new byte[0];
        int[] sizes = new int[n + 2];
        sizes[1] = n;
        int[] sync = new int[n + 1]; // count, then the numbers of the IDR samples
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
        assertArrayEquals(new int[]{1, mdat[0]}, table(box(stbl, "stco")));

        int[] hvc1 = box(box(stbl, "stsd")[0] + 8, stbl[1], "hvc1");
        int[] hvcc = box(hvc1[0] + 78, hvc1[1], "hvcC");
        // numTemporalLayers (max_sub_layers_minus1 + 1 = 2) << 3 | temporalIdNested << 2 | lengthSizeMinusOne 3
        assertEquals(0x17, file.get(hvcc[0] + 21));
        int p = hvcc[0] + 22;
        assertEquals(3, file.get(p++));
        for (byte[] unit : new byte[][]{VPS, SPS, PPS}) {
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

    private static boolean logged(String text) {
        synchronized (AppLog.lock) {
            return AppLog.entries.stream().anyMatch(line -> line.contains(text));
        }
    }

    /** Waits until the camera has sent five more audio packets (100 ms of sound). */
    private void awaitMorePackets() throws InterruptedException {
        int sent = camera.pcm().length;
        await(() -> camera.pcm().length >= sent + 5 * 160);
    }

    /** Statuses reach the view model through the main looper. */
    private void awaitStatus(String status) throws InterruptedException {
        await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return status.equals(vm.getStatus());
        });
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) Thread.sleep(50);
        assertTrue(condition.getAsBoolean());
    }
}
