/*
 * Holds one AudioTrack together with its sample rate and last timestamp under lock. stop tears the
 * track down and resets the fields to 0 and -1, the same values a new instance starts with.
 * enabled is volatile and sits outside the lock, so another thread can flip it without waiting on
 * stop.
 */
package media.video;

import android.media.AudioTrack;

import s0.h_2;

/** Guarda o AudioTrack e o estado de reprodução associado. */
public final class AudioPlayer {
    public final Object lock = new Object();
    public AudioTrack track;
    public int sampleRate = 0;
    public long lastTimestamp = -1L;
    public volatile boolean enabled = true;

    public final void stop() {
        synchronized (lock) {
            // Separate try blocks let the track's release run if its stop throws. The fields reset even if
            // both calls fail, leaving the holder ready for a new track.
            try {
                AudioTrack t = track;
                if (t != null) t.stop();
            } catch (Throwable e) { h_2.i(e); }
            try {
                AudioTrack t = track;
                if (t != null) t.release();
            } catch (Throwable e) { h_2.i(e); }
            track = null;
            sampleRate = 0;
            lastTimestamp = -1;
        }
    }
}
