/*
 * Holds the player screen's observable state (URL, credentials, status, playing and recording
 * flags, zoom, pan, rotation, audio, invert) and drives one RtspSession at a time. togglePlayback
 * parses host and port, builds a session whose status callback posts onto the main thread, and
 * starts its decoder and client threads. finishRecording either finishes the session's Mp4Writer
 * or starts a new one once VPS, SPS and PPS are known. zoomBy, applyPanZoom and rotate share zoom,
 * pan, rotation and videoW/videoH. onCleared cancels the token and disconnects the session.
 */
package app.camera

import app.discovery.CancelToken
import br.yoofree.app.R
import D.a0_2
import D.d_2
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.Surface
import androidx.lifecycle.AndroidViewModel
import app.tasks.TaskRunnable
import media.video.Mp4Writer
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

class PlayerViewModel(app: Application) : AndroidViewModel(app) {

    val res                         = app.resources
    val urlState                    = d_2.J(""   , a0_2.m)
    @JvmField
    val credentials                 = d_2.J(""   , a0_2.m)
    val statusState                 = d_2.J    (res.getString(R.string.status_ready)    , a0_2.m)
    val playingState                = d_2.J(false, a0_2.m)
    val recState                    = d_2.J(false, a0_2.m)
    val zoomState                   = d_2.J(1f    , a0_2.m)
    val panXState                   = d_2.J(0f   , a0_2.m)
    val panYState                   = d_2.J(0f   , a0_2.m)
    val rotationState               = d_2.J(0    , a0_2.m)   // degrees: 0/90/180/270
    @JvmField
    val scanning                    = d_2.J(false, a0_2.m)
    @JvmField
    val cameras                     = d_2.J(emptyList<String>(), a0_2.m)
    val audioState                  = d_2.J    (true, a0_2.m)
    val invertState                 = d_2.J(false    , a0_2.m)
    /**
     * Size of the video area used by the pan and zoom math; while either is zero, applyPanZoom
     * does nothing and zoomBy only clamps zoom.
     */
    var videoW                      = 0f
    var videoH                      = 0f
    @JvmField
    val connecting                  = d_2.J(false, a0_2.m)

    val url          : String get() = urlState .value
    var status       : String get() = statusState.value; set(v) = let { statusState.value = v }
    val audioEnabled: Boolean get() = audioState.value

    val isPlaying: Boolean get() = playingState.value
    val recording: Boolean get() = recState .value
    val zoom : Float get() = zoomState .value

    @JvmField
    var cancelToken: CancelToken? = null
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    var session: RtspSession? = null
    @JvmField
    var surface: Surface? = null

    override fun onCleared() {
        // Marks the token cancelled before the session is torn down and dropped.
        cancelToken?.let { (it.cancelled as AtomicBoolean).set(true) }
        session?.disconnect()
        session = null
    }

    fun finishRecording() {
        val s = session ?: return
        val dec = s.recorder
        val listener = s.statusListener
        val context = s.context
        val res = s.resources
        var isRecording = false
        var statusText = ""
        if (dec != null) {
            // A non-null result selects the corrupted-file message; null reports frames and size
            // in KiB, e.g. 2,560,000 bytes gives 2500.
            val file = dec.finish()
            val frames = dec.frameCount
            val size = dec.file.length()
            // Clearing the recorder makes the next call start a new recording instead of finishing
            // again.
            s.recorder = null
            statusText = if (file != null) res.getString(
                R.string.rec_file_corrupted,
                file
            ) else res.getString(R.string.rec_finish, frames, (size / 1024).toInt())
        } else {
            val sps = s.sps; val pps = s.pps; val vps = s.vps
            // A writer needs all three parameter sets, so until each is present the user is asked
            // to wait for a keyframe.
            if (sps == null || pps == null || vps == null) {
                statusText = res.getString(R.string.rec_need_keyframe)
            } else {
                // Locale.US keeps the digits of the timestamp ASCII on any device locale.
                val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
                val dir = File(context.getExternalFilesDir(null), "YooFree").apply { mkdirs() }
                val name = "YooFree_$stamp.mp4"
                try {
                    s.recorder = Mp4Writer(File(dir, name), vps, sps, pps, StringCallback(1, s))
                    isRecording = true
                    statusText = res.getString(R.string.rec_start, name)
                } catch (t: Throwable) {
                    s.recorder = null
                    statusText = res.getString(R.string.rec_start_failed, t.message ?: "")
                }
            }

        }
        listener(statusText)
        // Only a newly created writer sets recording true; finishing or any failure sets it false.
        recState.value = isRecording
    }

    fun togglePlayback() {
        if (isPlaying) {
            session?.disconnect(); session = null; playingState.value = false; recState.value = false; connecting.value = false
        } else {
            val raw = url.trim(); if (raw.isEmpty()) return
            // Splits at the first colon: "cam.local:8554" gives host "cam.local" and port 8554,
            // while "cam.local:abc", a port of 70000 or a leading colon keep the whole text as
            // host with port 554.
            val colon = raw.indexOf(':'); var h = raw; var p = 554
            if (colon > 0) raw.substring(colon + 1).toIntOrNull()?.let { if (it in 1..65535) { p = it; h = raw.substring(0, colon) } }
            // Each status message is applied on the main thread and also ends the connecting
            // phase.
            val cb: (String) -> Unit = { text -> mainHandler.post { status = text; connecting.value = false } }
            session = RtspSession(getApplication(), h, p, credentials.value.trim(), cb).also { s ->
                s.setSurface(surface); val audioOn = audioEnabled; s.audioPlayer.enabled = audioOn; if (!audioOn) s.audioPlayer.stop(); s.stopped = false
                connecting.value = true
                cb(s.resources.getString(R.string.status_connecting, s.address))
                // Start the decoder and RTSP client threads only once
                val decoder = s.decoder
                // The flag is set before the thread starts; both threads are daemon threads.
                if (!decoder.running) { decoder.running = true; Thread(TaskRunnable(11, decoder), "hevc-decoder").apply { isDaemon = true; start() } }
                val client = s.rtspClient
                if (!client.running) { client.running = true; Thread(TaskRunnable(13, client), "rtsp-client").apply { isDaemon = true; start() } }
            }
            // Playing turns true right away, before the connection succeeds; connecting tracks the
            // handshake until the first status callback.
            playingState.value = true
        }
    }

    fun zoomBy(delta: Float) {
        // With a known size, delta becomes a scale about the centre: zoom 2 with delta 0.5 gives
        // scale 1.25 and new zoom 2.5.
        if (videoW <= 0f || videoH <= 0f) { zoomState.value = (zoom + delta).coerceIn(1f, 5f); return }
        applyPanZoom((zoom + delta) / zoom, 0f, 0f, videoW / 2f, videoH / 2f)
    }

    /**
     * Keeps the focal point (cx, cy) fixed while scaling: pan becomes pan*ratio +
     * offset*(1-ratio); zooming 1 to 2 with pan 0 and focus 100 right of centre gives px = -100.
     */
    fun applyPanZoom(scale: Float, panDx: Float, panDy: Float, cx: Float, cy: Float) {
        if (videoW <= 0f || videoH <= 0f) return
        val old = zoom; val new = (old * scale).coerceIn(1f, 5f); val ratio = new / old
        val cxv = cx - videoW / 2f; val cyv = cy - videoH / 2f
        val px = panXState.value * ratio + cxv * (1 - ratio) + panDx
        val py = panYState.value * ratio + cyv * (1 - ratio) + panDy
        zoomState.value = new
        // At 90 or 270 degrees the shown width and height swap: videoW 1000, videoH 500, zoom 1
        // gives mx 0 and my 250.
        val rot90 = rotationState.value == 90 || rotationState.value == 270
        val dispW = (if (rot90) videoH else videoW) * new; val dispH = (if (rot90) videoW else videoH) * new
        // When scaled content is no larger than the view, the limit is zero and pan is pinned to
        // the centre.
        val mx = max(0f, (dispW - videoW) / 2f); val my = max(0f, (dispH - videoH) / 2f)
        panXState.value = px.coerceIn(-mx, mx); panYState.value = py.coerceIn(-my, my)

    }

    fun rotate() {
        // Pan resets because its limits depend on rotation; zoom is kept.
        rotationState.value = (rotationState.value + 90) % 360; panXState.value = 0f; panYState.value = 0f
    }

    // Sends a PTZ move; directions are mirrored when the picture is inverted
    fun sendPtz(direction: String) {
        val dir = if (invertState.value) when (direction) {
            "UP" -> "DOWN"
            "DOWN" -> "UP"
            "LEFT" -> "RIGHT"
            "RIGHT" -> "LEFT"
            else -> direction
        } else direction
        val s = session ?: return
        val client = s.rtspClient
        // With no running client the error goes to the client's listener; otherwise the command
        // runs on its own daemon thread, off the calling thread.
        if (!client.running) {
            client.listener.onError("PTZ $dir: not connected", null)
        } else {
            Thread({ client.sendPtz(dir) }, "rtsp-ptz").apply { isDaemon = true; start() }
        }
    }


}
