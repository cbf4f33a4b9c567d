package app.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.view.Surface;
import app.rtsp.RtspTestSupport;
import app.tasks.TaskRunnable;
import camera.StandInCamera;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import logging.AppLog;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import br.yoofree.app.PcmAudioTrack;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowMediaCodec;

/** Connect, play, PTZ and teardown against the stand-in camera, with the decoder and audio on Robolectric's shadows. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PcmAudioTrack.class)
public class CameraSessionTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> statuses = new CopyOnWriteArrayList<>();
    private final ByteArrayOutputStream audio = new ByteArrayOutputStream();
    private final ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, data, format) -> audio.write(data, 0, data.length);
    private StandInCamera camera;
    private int port;

    @Before
    public void startCamera() throws Exception {
        // The device's part: an HEVC decoder whose buffers hold a whole access unit.
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_HEVC, new ShadowMediaCodec.CodecConfig(1 << 20, 1 << 20, (in, out) -> out.put(in)));
        ShadowAudioTrack.addAudioDataListener(listener);
        synchronized (AppLog.lock) {
            AppLog.entries.clear();
        }
        camera = new StandInCamera(annexB(), "secret", false);
        camera.ptzStatus = 400;
        port = camera.start(0);
    }

    @After
    public void stopCamera() {
        ShadowAudioTrack.removeAudioDataListener(listener);
        camera.close();
    }

    @Test
    public void connectPlayPtzAndTeardown() throws Exception {
        RtspSession s = session("secret");
        s.setSurface(new Surface(new SurfaceTexture(0)));
        s.decoder.running = true;
        new Thread(new TaskRunnable(11, s.decoder), "hevc-decoder").start();
        Thread client = connect(s);
        await(() -> statuses.contains(context.getString(2131296388)));
        await(() -> logged("primeiro frame decodificado"));
        assertArrayEquals(camera.nals().get(0), s.vps);
        assertArrayEquals(camera.nals().get(1), s.sps);
        assertArrayEquals(camera.nals().get(2), s.pps);

        // The PCM written to the AudioTrack is the camera's tone within mu-law's step.
        await(() -> audio.size() >= 3200);
        short[] got = new short[audio.size() / 2];
        ByteBuffer.wrap(audio.toByteArray()).order(ByteOrder.nativeOrder()).asShortBuffer().get(got);
        short[] sent = camera.pcm();
        for (int i = 0; i < got.length; i++) assertTrue(Math.abs(got[i] - sent[i]) <= 300);

        // A move through the view model with the About sheet's invert switch on is mirrored.
        PlayerViewModel vm = new PlayerViewModel(RuntimeEnvironment.getApplication());
        vm.session = s;
        vm.getInvertState().setValue(true);
        vm.sendPtz("RIGHT");
        await(() -> camera.log().contains("PTZ LEFT"));
        await(() -> statuses.contains(context.getString(2131296395, 400)));

        // The audio button turns the sound off (nothing more reaches the track) and on again.
        new CommandCallback(vm, 9).a();
        Thread.sleep(200);
        int written = audio.size();
        Thread.sleep(300);
        assertEquals(written, audio.size());
        new CommandCallback(vm, 9).a();
        await(() -> audio.size() > written);

        s.disconnect();
        client.join(5000);
        await(() -> camera.log().contains("TEARDOWN"));
        await(() -> context.getString(2131296390).equals(statuses.get(statuses.size() - 1)));
    }

    @Test
    public void wrongPasswordShowsTheReplyAndNoneAsksForOne() throws Exception {
        connect(session("wrong")).join(10000);
        String reply = "SETUP failed: RTSP/1.0 401 Unauthorized (the camera requires a password over RTSP)";
        assertEquals(context.getString(2131296391, reply), statuses.get(statuses.size() - 1));
        connect(session("")).join(10000);
        assertEquals(context.getString(2131296391, context.getString(2131296393)), statuses.get(statuses.size() - 1));
    }

    /** The test's own Annex-B input: VPS, SPS, PPS, an IDR large enough for fragments, trailing slices. */
    private static byte[] annexB() {
        byte[] start = {0, 0, 0, 1};
        return RtspTestSupport.concat(start, RtspTestSupport.nal(32, 24), start, RtspTestSupport.nal(33, 40), start,
                RtspTestSupport.nal(34, 8), start, slice(19, 4000), start, slice(1, 600), start, slice(1, 600));
    }

    private static byte[] slice(int type, int size) {
        byte[] n = RtspTestSupport.nal(type, size);
        n[2] = (byte) 0x80; // first_slice_segment_in_pic_flag: each slice starts a picture
        return n;
    }

    private RtspSession session(String password) {
        return RtspTestSupport.session(statuses, port, password);
    }

    private static Thread connect(RtspSession s) {
        s.rtspClient.running = true;
        Thread client = new Thread(new TaskRunnable(13, s.rtspClient), "rtsp-client");
        client.start();
        return client;
    }

    private static boolean logged(String text) {
        synchronized (AppLog.lock) {
            return AppLog.entries.stream().anyMatch(line -> line.contains(text));
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) Thread.sleep(50);
        assertTrue(condition.getAsBoolean());
    }
}
