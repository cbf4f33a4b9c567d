/*
 * Owns one camera connection and turns its events into localized status strings for
 * statusListener. Its parts are an RtspClient that receives this session for its callbacks, an
 * HevcDecoder, an AudioPlayer and an optional Mp4Writer recorder. stopped is set only by onError.
 * disconnect tears down the client, recorder, decoder and audio in that order, and setSurface
 * swaps the decoder's output surface under its lock.
 */
package app.camera;

import kotlin.jvm.functions.Function1;

import br.yoofree.app.R;

import H1.j_2;

import android.content.Context;
import android.content.res.Resources;
import android.view.Surface;

import java.net.Socket;

import logging.AppLog;
import app.rtsp.RtspClient;
import app.rtsp.RtspPasswordException;

import media.video.AudioPlayer;
import media.video.HevcDecoder;
import media.video.Mp4Writer;

public final class RtspSession {
    public final String address;
    public final AudioPlayer audioPlayer;
    public final Context context;
    public final HevcDecoder decoder;
    public final Function1 statusListener;
    public volatile boolean stopped;
    public Mp4Writer recorder;
    public final RtspClient rtspClient;
    public final Resources resources;
    public byte[] sps;
    public byte[] pps;
    public byte[] vps;

    public RtspSession(Context context, String str, int i, String str2, Function1 statusCallback) {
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
        // formatted like onError messages.
        this.decoder = new HevcDecoder(new StringCallback(0, this));
        this.audioPlayer = new AudioPlayer();
    }

    public final void disconnect() {
        RtspClient rtspClient = this.rtspClient;
        // The running flag is cleared, then the socket's input is shut: the receive loop ends and
        // the client thread sends TEARDOWN and closes the socket. A failing shutdown is handed to
        // s0.h_2.i and teardown continues.
        rtspClient.running = false;
        try {
            Socket socket = rtspClient.socket;
            if (socket != null) {
                socket.shutdownInput();
            }
        } catch (Throwable th) {
            s0.h_2.i(th);
        }
        // recorder is finished and then set to null, so a repeated disconnect does not finish the
        // same writer twice.
        Mp4Writer mp4Writer = this.recorder;
        if (mp4Writer != null) {
            mp4Writer.finish();
        }
        this.recorder = null;
        HevcDecoder hevcDecoder = this.decoder;
        // running is cleared before the lock is taken. Under the lock the queue is emptied and the
        // decoder released, and notifyAll wakes any thread waiting on that lock so it can see the
        // change.
        hevcDecoder.running = false;
        synchronized (hevcDecoder.lock) {
            hevcDecoder.queue.clear();
            hevcDecoder.release();
            hevcDecoder.lock.notifyAll();
        }
        this.audioPlayer.stop();
    }

    public final void setSurface(Surface surface) {
        HevcDecoder hevcDecoder = this.decoder;
        synchronized (hevcDecoder.lock) {
            // Passing the surface that is already set returns without releasing the decoder.
            if (hevcDecoder.surface != surface) {
                hevcDecoder.surface = surface;
                Object obj = AppLog.instance;
                AppLog.log("INFO", "DEC", surface != null ? "surface anexada" : "surface removida");
                hevcDecoder.release();
                // After a swap the decoder waits for a keyframe again. It is configured at once
                // only when the surface is non-null and vps, sps and pps are all known; otherwise
                // it stays released here.
                hevcDecoder.awaitingKeyframe = true;
                hevcDecoder.firstFrame = true;
                hevcDecoder.awaitingSince = System.currentTimeMillis();
                if (surface != null && hevcDecoder.vps != null && hevcDecoder.sps != null && hevcDecoder.pps != null) {
                    hevcDecoder.configure();
                }
                hevcDecoder.lock.notifyAll();
            }
        }
    }

    public final void onClosed() {
        // Once stopped, the closed notice is dropped so it never overwrites an error.
        if (this.stopped) {
            return;
        }
        String string = this.resources.getString(R.string.status_disconnected);
        j_2.d(string, "getString(...)");
        this.statusListener.invoke(string);
    }

    public final void onError(String str, Throwable th) {
        j_2.e(str, "message");
        this.stopped = true;
        // A password failure, detected by exception type or by that exact message, is replaced
        // with the status_password text, which is then wrapped in status_error like any other
        // message.
        if (th instanceof RtspPasswordException || str.equals("RTSP password required")) {
            str = this.resources.getString(R.string.status_password);
        }
        j_2.b(str);
        String string = this.resources.getString(R.string.status_error, new Object[]{str});
        j_2.d(string, "getString(...)");
        this.statusListener.invoke(string);
    }

    public final void onSetParameterResponse(int i) {
        // Only codes of 400 and above are reported: 401 produces a status_replied line, while 200
        // is silent.
        if (i >= 400) {
            String string = this.resources.getString(R.string.status_replied, new Object[]{Integer.valueOf(i)});
            j_2.d(string, "getString(...)");
            this.statusListener.invoke(string);
        }
    }
}
