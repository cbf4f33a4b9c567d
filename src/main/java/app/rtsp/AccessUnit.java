/*
 * Pairs a picture's NAL list, stored as given and not copied, with its timestamp, which is held in
 * a long so that unsigned 32-bit values stay positive.
 */
package app.rtsp;

import java.util.List;

/** The NAL units of one picture, closed by the RTP marker bit, and its 32-bit RTP timestamp. */
public final class AccessUnit {
    public final List nals;
    public final long timestamp;

    public AccessUnit(List nals, long timestamp) {
        this.nals = nals;
        this.timestamp = timestamp;
    }
}
