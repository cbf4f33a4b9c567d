/*
 * Decodes HEVC video with an Android MediaCodec and renders the frames onto a Surface. The surface
 * and the VPS, SPS and PPS must be set before configure runs. configure puts each parameter set
 * behind a four-byte start code, passes them to the codec as csd-0 and starts it; on failure it
 * releases the codec and reports the error through the callback. feedInput moves queued (access
 * unit, timestamp) pairs into codec input buffers and calls drainOutput after each attempt to show
 * decoded frames. release stops the codec, frees it and clears the configured flag.
 */
package media.video;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import logging.AppLog;

import app.camera.StringCallback;

import s0.h_2;

import u1.f_2;

import v1.j_2;

/**
 * Decodificador MediaCodec HEVC para surface. Prefixa start codes aos NAL units.
 */
public final class HevcDecoder {
    public final Object lock = new Object();
    public Surface surface;
    public byte[] vps, sps, pps;
    public MediaCodec codec;
    public boolean configured = false;
    public final Function1 callback;

    /** Fila de (bytes da AU, pts) a enviar ao decodificador. */
    public final ArrayDeque<f_2> queue = new ArrayDeque<>();

    public long awaitingSince, lastQueueFullWarning;
    public boolean firstFrame = true;
    public boolean awaitingKeyframe = true;
    public volatile boolean running = false;
    /** Start code prefixado a cada NAL unit. */
    public final byte[] startCodePrefix = new byte[] { 0, 0, 0, 1 };

    public HevcDecoder(StringCallback callback) {
        this.callback = callback;
    }

    /**
     * Allocates one array and copies the prefix and then the unit into it, so a 3-byte unit
     * becomes 7 bytes that start with 0,0,0,1.
     */
    public final byte[] startCode(byte[] bytes) {
        byte[] out = new byte[startCodePrefix.length + bytes.length];
        System.arraycopy(startCodePrefix, 0, out, 0, startCodePrefix.length);
        System.arraycopy(bytes, 0, out, startCodePrefix.length, bytes.length);
        return out;
    }

    /**
     * Sums the sizes in a first pass so that one array of the exact size is allocated. For
     * example, units of 10 and 20 bytes give 4+10+4+20 = 38 bytes, and an empty list gives an
     * empty array.
     */
    public final byte[] joinNalUnits(List<byte[]> nalUnits) {
        int total = 0;
        {
            Iterator<byte[]> sizeIterator = nalUnits.iterator();
            while (sizeIterator.hasNext()) {
                byte[] u = sizeIterator.next();
                total += startCodePrefix.length + u.length;
            }
        }
        byte[] out = new byte[total];
        int off = 0;
        {
            Iterator<byte[]> copyIterator = nalUnits.iterator();
            while (copyIterator.hasNext()) {
                byte[] u = copyIterator.next();
                System.arraycopy(startCodePrefix, 0, out, off, startCodePrefix.length);
                off += startCodePrefix.length;
                System.arraycopy(u, 0, out, off, u.length);
                off += u.length;
            }
        }
        return out;
    }

    public final void configure() {
        MediaCodec c = null;
        try {
            c = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_VIDEO_HEVC);
            MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, 1920, 1080);
            byte[] v = vps;
            byte[] s = sps;
            byte[] p = pps;
            // A missing parameter set throws here. The catch below then releases the half-built
            // codec and passes the message to the callback.
            byte[] comb = j_2.N(j_2.N(startCode(Objects.requireNonNull(v)), startCode(Objects.requireNonNull(s))), startCode(Objects.requireNonNull(p)));
            format.setByteBuffer("csd-0", ByteBuffer.wrap(comb));
            c.configure(format, surface, null, 0);
            c.start();
            // codec and configured are assigned only after start() succeeds, so any failure leaves
            // them null and false.
            codec = c;
            configured = true;
            Log.i("YooFree-DEC", "decoder HEVC configurado");
        } catch (Throwable e) {
            if (c != null) { try { c.release(); } catch (Throwable t) { h_2.i(t); } }
            codec = null;
            configured = false;
            Log.e("YooFree-DEC", "falha ao configurar", e);
            AppLog.log("ERROR", "DEC", "falha ao configurar codec: " + e.getMessage());
            callback.invoke("Falha ao configurar decodificador: " + e.getMessage());
        }
    }

    /**
     * Keeps filling buffers until no input buffer frees up within the timeout or the queue runs
     * dry. When the queue is empty, the free buffer is still queued with zero length.
     */
    public final void feedInput(MediaCodec vdec, MediaCodec.BufferInfo info) {
        int idx;
        do {
            // The timeout is 10,000 microseconds, so each try waits at most 10 ms.
            idx = vdec.dequeueInputBuffer(10_000);
            if (idx >= 0) {
                f_2 pair = queue.pollFirst();
                ByteBuffer buf = vdec.getInputBuffer(idx);
                if (buf != null) {
                    buf.clear();
                    if (pair != null) {
                        byte[] au = (byte[]) pair.h;
                        // The sample was already polled, so an oversized one is lost, not retried; its
                        // buffer goes back empty so the codec does not run out of input buffers.
                        if (au.length > buf.capacity()) {
                            Log.w("YooFree-DEC", "AU " + au.length + "B > buffer " + buf.capacity() + "B; descartando");
                            AppLog.log("WARN", "DEC", "AU grande demais (" + au.length + "B); descartado");
                            vdec.queueInputBuffer(idx, 0, 0, 0, 0);
                        } else {
                            buf.put(au);
                            // The second element of the pair is passed as the presentation time,
                            // and the sample is flagged 0, not as a keyframe or end of stream.
                            vdec.queueInputBuffer(idx, 0, au.length, ((Number) pair.i).longValue(), 0);
                        }
                    } else {
                        vdec.queueInputBuffer(idx, 0, 0, 0, 0);
                    }
                }
            }
            // Draining after each input frees output buffers. Without this, the codec could stop
            // handing out input buffers while its output stays full.
            drainOutput(vdec, info);
        } while (idx >= 0 && !queue.isEmpty());
    }

    public final void drainOutput(MediaCodec vdec, MediaCodec.BufferInfo info) {
        while (true) {
            // A timeout of 0 never blocks, so the loop ends at the first code that is neither a
            // buffer nor a format change, such as try-again-later.
            int outIdx = vdec.dequeueOutputBuffer(info, 0);
            if (outIdx >= 0) {
                if (firstFrame) {
                    Log.i("YooFree-DEC", "primeiro frame decodificado");
                    AppLog.log("INFO", "DEC", "primeiro frame decodificado");
                    firstFrame = false;
                }
                try {
                    // Passing true renders the buffer to the configured surface instead of only
                    // discarding it.
                    vdec.releaseOutputBuffer(outIdx, true);
                } catch (Throwable e) {
                    h_2.i(e);
                }
            } else if (outIdx == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                Object r;
                try {
                    r = vdec.getOutputFormat();
                } catch (Throwable e) {
                    r = h_2.i(e);
                }
                // When the caught-error path returns a u1.h_2, no format is logged.
                MediaFormat fmt = (r instanceof u1.h_2) ? null : (MediaFormat) r;
                if (fmt != null) Log.i("YooFree-DEC", "formato de saida: " + fmt);
            } else {
                break;
            }
        }
    }

    public final void release() {
        // stop and release sit in separate try blocks so a failing stop still lets release run. A
        // second call with codec null only resets the fields.
        try { if (codec != null) codec.stop(); } catch (Throwable e) { h_2.i(e); }
        try { if (codec != null) codec.release(); } catch (Throwable e) { h_2.i(e); }
        codec = null;
        configured = false;
    }
}
