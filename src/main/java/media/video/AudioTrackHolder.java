package media.video;

import android.media.AudioTrack;

import s0.h_2;

/** Guarda o AudioTrack e o estado de reprodução associado. */
public final class AudioTrackHolder {
    public final Object lock = new Object();
    public AudioTrack track;
    public int frames = 0;
    public long lastPts = -1L;
    public volatile boolean running = true;

    public final void release() {
        synchronized (lock) {
            // Separate try blocks let release() run when stop() throws. The fields reset even if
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
            frames = 0;
            lastPts = -1;
        }
    }
}
