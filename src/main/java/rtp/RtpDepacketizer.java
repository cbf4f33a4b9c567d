/*
 * Holds either per-client depacketizing buffers or a pair of control URIs, depending on which
 * constructor built it. The one-argument form creates an empty list and byte stream and leaves
 * both controls null. The three-argument form keeps the controls and leaves nalUnits and fragment
 * null.
 */
package rtp;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * Two merged roles picked by kind: 17 holds a client's HEVC depacketizing state (NAL units of the
 * access unit being collected, the fragment being rebuilt); 18 holds what the SDP names (the video
 * and audio control URIs, either may be null).
 */
public final class RtpDepacketizer {
    public final int kind;
    public Object nalUnits;
    public Object fragment;
    public final Object videoControl;
    public final Object audioControl;

    public RtpDepacketizer(int kind) {
        this(null, kind, null);
        // Set after the delegated call because only this form needs them; objects built with the
        // three-argument constructor keep both fields null.
        this.nalUnits = new ArrayList();
        this.fragment = new ByteArrayOutputStream();
    }

    public RtpDepacketizer(Object videoControl, int kind, Object audioControl) {
        this.kind = kind;
        this.videoControl = videoControl;
        this.audioControl = audioControl;
    }
}
