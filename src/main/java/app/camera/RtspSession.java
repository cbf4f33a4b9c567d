package app.camera;

import H1.j_2;

import android.content.Context;
import android.content.res.Resources;
import android.view.Surface;

import java.net.Socket;

import app.logging.AppLog;
import app.rtsp.RtspClient;
import app.rtsp.RtspPasswordException;

import media.video.AudioPlayer;
import media.video.HevcDecoder;
import media.video.Mp4Writer;

/**
 * One camera connection with its decoder, writer and audio. All user-facing text goes out through
 * statusListener.
 */
public final class RtspSession {
    public final String address;
    public final AudioPlayer audioPlayer;
    public final Context context;
    public final HevcDecoder frameBuffer;
    public final G1.c_2 statusListener;
    public volatile boolean stopped;
    public Mp4Writer decoder;
    public final RtspClient rtspClient;
    public final Resources resources;
    public byte[] spsBytes;
    public byte[] ppsBytes;
    public byte[] vpsBytes;

    public RtspSession(Context context, String str, int i, String str2, CameraCallback statusCallback) {
        j_2.e(context, "context");
        j_2.e(str, "host");
        j_2.e(str2, "password");
        this.context = context;
        this.statusListener = statusCallback;
        this.resources = context.getResources();
        // the default RTSP port is left out of the shown address
        this.address = i == 554 ? str : str + ':' + i;
        this.rtspClient = new RtspClient(str, i, str2, this);
        // Decoder errors come back through StringCallback case 0, so they reach the listener
        // formatted like reportError messages.
        this.frameBuffer = new HevcDecoder(new StringCallback(0, this));
        this.audioPlayer = new AudioPlayer();
    }

    public final void disconnect() {
        RtspClient rtspClient = this.rtspClient;
        // The running flag is cleared before the socket closes. A failing close is handed to
        // s0.h_2.i and teardown continues.
        rtspClient.running = false;
        try {
            Socket socket = rtspClient.socket;
            if (socket != null) {
                socket.close();
            }
        } catch (Throwable th) {
            s0.h_2.i(th);
        }
        Mp4Writer mp4Writer = this.decoder;
        if (mp4Writer != null) {
            mp4Writer.close();
        }
        // The field is nulled after close so later calls never touch the closed writer.
        this.decoder = null;
        HevcDecoder hevcDecoder = this.frameBuffer;
        hevcDecoder.running = false;
        // Clearing and releasing happen under the lock; notifyAll wakes any thread waiting on it.
        synchronized (hevcDecoder.lock) {
            hevcDecoder.queue.clear();
            hevcDecoder.releaseCodec();
            hevcDecoder.lock.notifyAll();
        }
        this.audioPlayer.stop();
    }

    public final void setSurface(Surface surface) {
        HevcDecoder hevcDecoder = this.frameBuffer;
        synchronized (hevcDecoder.lock) {
            // Setting the same surface again does nothing. A change drops the codec and waits for
            // fresh config and a key frame. It reconfigures at once only with a non-null surface
            // and all three parameter sets known.
            if (hevcDecoder.surface != surface) {
                hevcDecoder.surface = surface;
                Object obj = AppLog.instance;
                AppLog.log("INFO", "DEC", surface != null ? "surface anexada" : "surface removida");
                hevcDecoder.releaseCodec();
                hevcDecoder.awaitingKeyFrame = true;
                hevcDecoder.awaitingConfig = true;
                hevcDecoder.surfaceChangedAt = System.currentTimeMillis();
                if (surface != null && hevcDecoder.vps != null && hevcDecoder.sps != null && hevcDecoder.pps != null) {
                    hevcDecoder.configure();
                }
                hevcDecoder.lock.notifyAll();
            }
        }
    }

    public final void showConnecting() {
        // Once stopped, connecting notices are dropped so they never overwrite an error.
        if (this.stopped) {
            return;
        }
        G1.c_2 errorCallback = this.statusListener;
        String string = this.resources.getString(2131296390);
        j_2.d(string, "getString(...)");
        errorCallback.k(string);
    }

    public final void reportError(String str, Throwable th) {
        j_2.e(str, "message");
        this.stopped = true;
        // Password failures, detected by exception type or exact message text, get a dedicated
        // message instead.
        if (th instanceof RtspPasswordException || str.equals("RTSP password required")) {
            str = this.resources.getString(2131296393);
        }
        j_2.b(str);
        G1.c_2 errorCallback = this.statusListener;
        String string = this.resources.getString(2131296391, new Object[]{str});
        j_2.d(string, "getString(...)");
        errorCallback.k(string);
    }

    public final void reportStatusCode(int i) {
        // Codes below 400 produce no message.
        if (i >= 400) {
            String string = this.resources.getString(2131296395, new Object[]{Integer.valueOf(i)});
            j_2.d(string, "getString(...)");
            this.statusListener.k(string);
        }
    }
}
