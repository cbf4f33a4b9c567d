/*
 * Speaks RTSP over one TCP connection to a camera and turns the interleaved RTP stream into H.265
 * access units and G.711 audio. Callers connect first, then send DESCRIBE and SETUP through
 * sendWithAuth. SETUP fixes the video channel and control URL. receiveLoop then reads the same
 * socket and splits '$'-framed RTP packets from RTSP text replies. Video units go to the
 * listener's decoder queue and recorder, and audio is decoded to 16-bit PCM for an AudioTrack. The
 * CSeq counter, Session and Authorization headers, and the output stream are shared by every
 * request, and the lock keeps numbering and writes in order.
 */
package app.rtsp;

import A1.f_2;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import P1.d_2;
import P1.e_2;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.util.Log;

import app.camera.RtspSession;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import logging.AppLog;

import media.video.AudioPlayer;
import media.video.HevcDecoder;
import media.video.Mp4Writer;

import rtp.RtpDepacketizer;

import s0.h_2;

import u1.i_2;

import kotlin.collections.CollectionsKt;

public final class RtspClient {
    public final String host;
    public final int port;
    public final String path;
    public final String password;
    public final String username;
    /**
     * Receives the statuses of SET_PARAMETER replies and the first VPS/SPS/PPS seen. Its decoder,
     * recorder and audioPlayer are fed directly from receiveLoop.
     */
    public final RtspSession listener;
    /**
     * Read on every pass of receiveLoop and in the reply read of sendAndRead. It is volatile, so a
     * change made on another thread is seen by the loop.
     */
    public volatile boolean running;
    /**
     * Socket and both streams stay null until connect runs. reconnect replaces all three with a
     * fresh connection.
     */
    public Socket socket;
    public InputStream input;
    public OutputStream output;
    /**
     * Guards the CSeq increment and the write of each request. sendPtz holds it across the headers
     * and the body, so no other request can slip between them. Java monitors are reentrant, so the
     * nested lock in sendAndRead does not block.
     */
    public final Object lock;
    /**
     * Incremented under lock before each request is written, so the first request carries CSeq 1
     * and the numbers never repeat within one client.
     */
    public int cseq;
    /**
     * Added as a Session header to every request while it is non-empty. reconnect resets it to
     * empty, so a new connection never carries the old session.
     */
    public volatile String session;
    /**
     * Interleaved channel whose RTP frames are treated as media. It is 0 until a successful SETUP
     * reply supplies a channel.
     */
    public volatile int videoChannel;
    public volatile int audioChannel;
    /**
     * Both values stay -1 until the first request of that kind is sent. receiveLoop compares reply
     * CSeqs against them to route SET_PARAMETER statuses and to tolerate keepalive errors.
     */
    public volatile int setParameterCseq;
    public volatile int getParameterCseq;
    /**
     * Counts completed video access units. While it is zero, receiveLoop gives no "no video"
     * warning, so silence before the first frame is not reported.
     */
    public int accessUnitCount;
    public volatile long lastVideoMillis;
    /**
     * Holds the NAL units collected for the current access unit and the buffer for a fragmented
     * NAL unit. Both carry over between RTP packets handled by receiveLoop.
     */
    public final RtpDepacketizer depacketizer;
    /**
     * RTP timestamp of the first access unit, or -1 until one arrives. Presentation times are
     * measured from it.
     */
    public long firstTimestamp;
    public volatile String controlUrl;
    /**
     * SETUP tries these Transport values in this order for each URI. Both ask for TCP interleaving
     * on channels 0-1, and the second adds mode="PLAY".
     */
    public final List<String> transports;
    /**
     * Set once a Digest challenge has been answered. From then on sendAndRead attaches it to every
     * request, including those after reconnect.
     */
    public volatile String authorization;
    /**
     * Incremented for each Digest response computed, giving the nc value: first 00000001, then
     * 00000002.
     */
    public final AtomicInteger nonceCounter;
    public final String clientNonce;

    /**
     * The path and user name are fixed here, so only host, port and password vary between clients.
     * The media state starts empty, and no socket is opened until connect.
     */
    public RtspClient(String host, int port, String password, RtspSession listener) {
        this.host = host;
        this.port = port;
        this.path = "onvif1";
        this.password = password;
        this.username = "admin";
        this.listener = listener;
        this.lock = new Object();
        this.session = "";
        this.setParameterCseq = -1;
        this.getParameterCseq = -1;
        this.depacketizer = new RtpDepacketizer(17);
        this.firstTimestamp = -1L;
        this.controlUrl = "";
        this.transports = CollectionsKt.listOf(new String[]{"RTP/AVP/TCP;unicast;interleaved=0-1", "RTP/AVP/TCP;unicast;interleaved=0-1;mode=\"PLAY\""});
        this.nonceCounter = new AtomicInteger(0);
        // 64 random bits written in hex, fixed for the life of this client and sent as cnonce.
        // Leading zero digits are not padded, so it can be shorter than 16 characters.
        this.clientNonce = new BigInteger(64, new SecureRandom()).toString(16);
        // The audio channel is fixed at 2 here. SETUP only ever changes videoChannel.
        this.audioChannel = 2;
    }

    /**
     * Opens the TCP connection and stores its streams for every later request and for receiveLoop.
     * It must run before any request, because sendAndRead silently skips writing when output is
     * null.
     */
    public final void connect() {
        try {
            Socket socket = new Socket();
            // Disables Nagle's algorithm, so short request headers leave at once instead of
            // waiting to be coalesced.
            socket.setTcpNoDelay(true);
            socket.connect(new InetSocketAddress(this.host, this.port), 5000);
            this.socket = socket;
            this.input = socket.getInputStream();
            this.output = socket.getOutputStream();
            // Replies to requests must arrive within 5 s. receiveLoop later shortens this to 1 s
            // so its keepalive timer keeps running when no data comes.
            socket.setSoTimeout(5000);
        } catch (Throwable th) {
            // Any failure, including a checked IOException, propagates unchanged to the caller.
            throw sneakyThrow(th);
        }
    }

    /**
     * Sends DESCRIBE and returns the status with the SDP body. sendWithAuth reads only up to the
     * blank line, so the body is read here using Content-Length.
     */
    public final u1.f_2 describe() {
        try {
            String response = sendWithAuth("DESCRIBE " + buildUri() + " RTSP/1.0", CollectionsKt.listOf(new String[]{"Accept: application/sdp", "User-Agent: LibVLC/2.2.6 (LIVE555 Streaming Media v2016.02.22)"}), true);
            int statusCode = parseStatusCode(response);
            if (statusCode != 200) {
                // A non-200 reply returns its status with an empty body and leaves any body unread
                // on the stream.
                return new u1.f_2(Integer.valueOf(statusCode), "");
            }
            String header = getHeader(response, "Content-Length");
            Integer contentLength = header != null ? P1.l_2.o0(header) : null;
            // A missing Content-Length, or a null from the conversion, gives length 0 and so an
            // empty body.
            int bodyLength = contentLength != null ? contentLength.intValue() : 0;
            String body = "";
            if (bodyLength > 0) {
                InputStream inputStream = this.input;
                if (inputStream != null) {
                    // grow the body as bytes arrive instead of trusting the declared length up front
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // The buffer never exceeds 8192 bytes. For a length of 20000 the reads ask for
                    // 8192, 8192 and then 3616 bytes.
                    byte[] chunk = new byte[Math.min(bodyLength, 8192)];
                    int remaining = bodyLength;
                    while (remaining > 0) {
                        int read = inputStream.read(chunk, 0, Math.min(chunk.length, remaining));
                        // If the stream ends early, the body holds only what arrived.
                        if (read < 0) {
                            break;
                        }
                        stream.write(chunk, 0, read);
                        remaining -= read;
                    }
                    byte[] bytes = stream.toByteArray();
                    body = new String(bytes, 0, bytes.length, P1.a_2.b);
                }
            }
            return new u1.f_2(Integer.valueOf(statusCode), body);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Tries each URI in the list with each transport in turn and returns the last status and
     * reply. An empty list returns -1 with an empty reply.
     */
    public final u1.f_2 setup(List list) {
        String response = "";
        int statusCode = -1;
        outer:
        for (String uri : (List<String>) list) {
            Iterator iterator = this.transports.iterator();
            while (iterator.hasNext()) {
                String transport = (String) iterator.next();
                try {
                    // The catch also covers checked exceptions rethrown raw through sneakyThrow in
                    // sendAndRead, so a dropped socket ends the search instead of escaping.
                    response = sendWithAuth("SETUP " + uri + " RTSP/1.0", CollectionsKt.listOf(new String[]{"Transport: " + transport, "User-Agent: LibVLC/2.2.6 (LIVE555 Streaming Media v2016.02.22)"}), true);
                } catch (Exception e) {
                    Log.i("YooFree-RTSP", "SETUP " + uri + ": conexao caiu (" + e.getMessage() + ")");
                    break outer;
                }
                Log.i("YooFree-RTSP", "SETUP " + uri + " -> " + P1.l_2.i0(response, "\r\n", " | "));
                statusCode = parseStatusCode(response);
                if (statusCode == 200) {
                    u1.f_2 interleaved = parseInterleaved(response);
                    if (interleaved != null) {
                        // The video channel comes from the Transport header of the accepted reply.
                        // If that header has no interleaved value, videoChannel stays as it was.
                        this.videoChannel = ((Number) interleaved.h).intValue();
                    }
                    // Records the URI that was accepted.
                    this.controlUrl = uri;
                    break outer;
                }
                if (statusCode == 401 || statusCode == 403) {
                    break outer;
                }
                // A 200, 401 or 403 response, or a lost connection, stops the search. A status
                // outside 400 to 499 throws through throwRequestFailed. A 4xx status or no status line (-1)
                // moves on to the next transport, then the next URI.
                if ((400 > statusCode || statusCode >= 500) && statusCode != -1) {
                    throwRequestFailed("SETUP " + uri, response);
                }
            }
        }
        // The caller sees the status and raw reply of the last attempt. On an exception that is
        // the previous attempt's values, or -1 and "" if none had answered.
        return new u1.f_2(Integer.valueOf(statusCode), response);
    }

    /**
     * Always throws a RuntimeException. The message is the reply's first line plus a hint picked
     * from the status code.
     */
    public final void throwRequestFailed(String operation, String response) {
        String firstLine = (String) SequencesKt.firstOrNull(StringsKt.lineSequence(response));
        String statusLine;
        if (firstLine != null) {
            statusLine = P1.l_2.p0(firstLine).toString();
        } else {
            statusLine = null;
        }
        String hint = "";
        if (statusLine == null) {
            statusLine = "";
        }
        // An empty status line means no reply text was read. The hint depends on whether an
        // Authorization was already sent or whether no password is set.
        if (statusLine.length() == 0) {
            hint = this.authorization != null ? " (the camera closed the connection; is the password correct?)" : this.password.length() == 0 ? " (the camera closed the connection without answering; if it has a password, fill in the password field)" : " (the camera closed the connection without answering)";
        } else if (parseStatusCode(response) == 401 || parseStatusCode(response) == 403) {
            hint = " (the camera requires a password over RTSP)";
        } else if (parseStatusCode(response) == 404) {
            hint = " (this SETUP URI does not exist in the firmware)";
        } else if (parseStatusCode(response) == 405) {
            hint = " (firmware does not accept SETUP on this URI)";
        } else if (parseStatusCode(response) == 501) {
            hint = " (firmware does not implement SETUP)";
        } else if (parseStatusCode(response) == 400 && this.authorization != null) {
            hint = " (wrong password?)";
        }
        throw new RuntimeException(operation + " failed: " + statusLine + hint);
    }

    public final String buildUri() {
        String str = this.host;
        int i = this.port;
        String str2 = this.path;
        return i == 554 ? "rtsp://" + str + "/" + str2 : "rtsp://" + str + ":" + i + "/" + str2;
    }

    /**
     * Scans the SDP line by line and remembers which media section it is in. It keeps the first
     * usable a=control of the video and audio sections and returns them in a new RtpDepacketizer;
     * a section without one yields null.
     */
    public final RtpDepacketizer parseSdp(String sdp) {
        Sequence lines = StringsKt.lineSequence(sdp);
        String media = "";
        String videoControl = null;
        String audioControl = null;
        // media stays "" until the first m= line, so control attributes at session level are never
        // assigned to a track.
        for (Iterator iterator = lines.iterator(); iterator.hasNext();) {
            String line = P1.l_2.p0((String) iterator.next()).toString();
            if (P1.l_2.l0(line, "m=video")) {
                media = "video";
                continue;
            }
            if (line.startsWith("m=audio")) {
                media = "audio";
                continue;
            }
            if (line.startsWith("a=control:")) {
                String control = P1.l_2.p0(line.substring("a=control:".length())).toString();
                // An empty control or "*" is dropped and never becomes a track URL.
                if (control.length() == 0 || control.equals("*")) {
                    control = null;
                } else if (!control.startsWith("rtsp://")) {
                    if (!control.startsWith("/")) {
                        String base = buildUri();
                        // relative control: drop leading slashes and append to the base URI
                        int start = 0;
                        while (start < control.length() && control.charAt(start) == '/') {
                            start++;
                        }
                        control = base + "/" + control.substring(start);
                    } else {
                        control = "rtsp://" + this.host + (this.port == 554 ? "" : ":" + this.port) + control;
                    }
                }
                if (control != null) {
                    // Only the first control of each kind is kept, so later a=control lines in the
                    // same section are ignored.
                    if (media.equals("video") && videoControl == null) {
                        videoControl = control;
                    }
                    if (media.equals("audio") && audioControl == null) {
                        audioControl = control;
                    }
                }
            }
        }
        return new RtpDepacketizer(videoControl, 18, audioControl);
    }

    /**
     * Closes the current socket, clears the session and opens a new connection. The stored
     * Authorization and CSeq counter carry over.
     */
    public final void reconnect(String reason) {
        Log.i("YooFree-RTSP", "reconectando (" + reason + ")");
        try {
            Socket socket = this.socket;
            if (socket != null) {
                socket.close();
            }
        } catch (Throwable th) {
            // Errors from closing are passed to h_2.i and do not stop the reconnect.
            h_2.i(th);
        }
        // Cleared before connect, so requests on the new socket carry no Session header until one
        // is set again.
        this.session = "";
        connect();
    }

    /**
     * Delegates to sendWithAuth with the same arguments.
     */
    public final String request(String request, List list, boolean readResponse) {
        return sendWithAuth(request, list, readResponse);
    }

    /**
     * Sends a request and, when readResponse is set, answers one Digest MD5 challenge. A 401 that
     * carries a usable challenge leads to exactly one resend with the computed Authorization, and
     * that second reply is returned whatever its status.
     */
    public final String sendWithAuth(String request, List list, boolean readResponse) {
        String authorizationHeader = null;
        String response = sendAndRead(request, list, readResponse);
        // Without reading there is no status to inspect, so no challenge can be answered and "" is
        // returned.
        if (!readResponse) {
            return "";
        }
        // A 401 is answered only when a password is set. With an empty password the 401 reply is
        // returned as is.
        if (parseStatusCode(response) == 401 && this.password.length() > 0) {
            String header = getHeader(response, "WWW-Authenticate");
            String challenge;
            if (header != null) {
                challenge = P1.l_2.p0(header).toString();
            } else {
                challenge = null;
            }
            // Only a challenge that passes this Digest scheme test is answered. Any other
            // challenge falls through to the warning below.
            if (challenge != null && P1.l_2.f0(challenge, 0, "Digest", 0, 6, true)) {
                String qop = "";
                String algorithm = getAuthParam(challenge, "algorithm");
                // A missing algorithm counts as MD5. Any other named algorithm leaves the header
                // null, so the warning is logged and the 401 is returned.
                if (algorithm == null) {
                    algorithm = "MD5";
                }
                if (algorithm.equalsIgnoreCase("MD5")) {
                    String realm = getAuthParam(challenge, "realm");
                    if (realm != null) {
                        String nonce = getAuthParam(challenge, "nonce");
                        if (nonce != null) {
                            String qopOptions = getAuthParam(challenge, "qop");
                            if (qopOptions != null) {
                                // The qop list is split on commas. "auth,auth-int" selects auth,
                                // while "auth-int" alone leaves qop empty and selects the digest
                                // form without nc or cnonce.
                                Iterable options = P1.l_2.k0(qopOptions, new char[]{','});
                                ArrayList trimmed = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
                                for (String option : (Iterable<String>) options) {
                                    trimmed.add(P1.l_2.p0(option).toString());
                                }
                                Object found = null;
                                Iterator iterator = trimmed.iterator();
                                while (iterator.hasNext()) {
                                    String option = (String) iterator.next();
                                    if (option != null && option.equalsIgnoreCase("auth")) {
                                        found = option;
                                        break;
                                    }
                                }
                                String auth = (String) found;
                                if (auth != null) {
                                    qop = auth;
                                }
                            }
                            String opaque = getAuthParam(challenge, "opaque");
                            String method = request;
                            int space = P1.l_2.Z(request, ' ', 0, false, 6);
                            if (space != -1) {
                                method = request.substring(0, space);
                            }
                            String upperCase = method.toUpperCase(Locale.ROOT);
                            String uri = (String) CollectionsKt.getOrNull(P1.l_2.k0(request, new char[]{' '}), 1);
                            if (uri != null) {
                                String user = this.username;
                                // HA1 hashes user:realm:password and HA2 hashes METHOD:uri. Both
                                // are lowercase hex from md5Hex.
                                String ha1 = md5Hex(user + ":" + realm + ":" + this.password);
                                String ha2 = md5Hex(upperCase + ":" + uri);
                                // The counter value as eight hex digits: the third computed
                                // response sends nc=00000003.
                                String nonceCount = String.format("%08x", Arrays.copyOf(new Object[]{Integer.valueOf(this.nonceCounter.incrementAndGet())}, 1));
                                int length = qop.length();
                                String cnonce = this.clientNonce;
                                // With qop the hash covers HA1:nonce:nc:cnonce:qop:HA2; without
                                // it, HA1:nonce:HA2.
                                String digest = md5Hex(length == 0 ? ha1 + ":" + nonce + ":" + ha2 : ha1 + ":" + nonce + ":" + nonceCount + ":" + cnonce + ":" + qop + ":" + ha2);
                                StringBuilder sb = new StringBuilder("Digest username=\"");
                                sb.append(user);
                                sb.append("\", realm=\"");
                                sb.append(realm);
                                sb.append("\", nonce=\"");
                                sb.append(nonce);
                                sb.append("\", uri=\"");
                                sb.append(uri);
                                sb.append("\", response=\"");
                                sb.append(digest);
                                sb.append("\", algorithm=MD5");
                                if (qop.length() > 0) {
                                    sb.append(", qop=auth, nc=");
                                    sb.append(nonceCount);
                                    sb.append(", cnonce=\"");
                                    sb.append(cnonce);
                                    sb.append("\"");
                                }
                                if (opaque != null) {
                                    sb.append(", opaque=\"");
                                    sb.append(opaque);
                                    sb.append("\"");
                                }
                                authorizationHeader = sb.toString();
                            }
                        }
                    }
                }
                // The header is stored before the resend, so sendAndRead includes it in this retry
                // and in every later request.
                if (authorizationHeader != null) {
                    Log.i("YooFree-RTSP", "401 Digest: reenviando com Authorization");
                    this.authorization = authorizationHeader;
                    return sendAndRead(request, list, true);
                }
                Log.w("YooFree-RTSP", "desafio Digest nao suportado: ".concat(challenge));
            }
        }
        return response;
    }

    /**
     * Builds the request text with CSeq, Session, Authorization and the extra headers, then writes
     * it under lock. If asked, it reads the reply up to the blank line that ends the headers; any
     * body stays on the stream for the caller.
     */
    public final String sendAndRead(String request, List list, boolean readResponse) {
        InputStream inputStream;
        try {
            synchronized (this.lock) {
                // The counter is bumped even when output is null and nothing is written.
                int i = this.cseq + 1;
                this.cseq = i;
                // Remembering the CSeq lets receiveLoop recognise the reply to this request when
                // it arrives among the RTP frames.
                if (P1.l_2.l0(request, "SET_PARAMETER")) {
                    this.setParameterCseq = i;
                }
                if (request.startsWith("GET_PARAMETER")) {
                    this.getParameterCseq = i;
                }
                StringBuilder sb = new StringBuilder();
                sb.append(request);
                sb.append("\r\n");
                sb.append("CSeq: ");
                sb.append(i);
                sb.append("\r\n");
                if (this.session.length() > 0) {
                    sb.append("Session: ").append(this.session).append("\r\n");
                }
                String auth = this.authorization;
                if (auth != null) {
                    sb.append("Authorization: ").append(auth).append("\r\n");
                }
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    sb.append((String) iterator.next()).append("\r\n");
                }
                // The empty line ends the header block. Bodies, as in sendPtz, are written
                // separately after this.
                sb.append("\r\n");
                OutputStream outputStream = this.output;
                if (outputStream != null) {
                    byte[] bytes = sb.toString().getBytes(P1.a_2.b);
                    outputStream.write(bytes);
                }
                OutputStream outputStream2 = this.output;
                if (outputStream2 != null) {
                    outputStream2.flush();
                }
            }
            // The reply is read outside the lock, one byte at a time, so nothing past the header
            // block is consumed.
            if (readResponse && (inputStream = this.input) != null) {
                StringBuilder sb2 = new StringBuilder();
                while (this.running || sb2.length() == 0) {
                    int value = inputStream.read();
                    if (value < 0) {
                        break;
                    }
                    sb2.append((char) value);
                    // Reading stops once the text ends with CRLF CRLF or grows past 16384
                    // characters; an ended stream also stops it.
                    if (P1.l_2.W(sb2, "\r\n\r\n") || sb2.length() > 16384) {
                        break;
                    }
                }
                return sb2.toString();
            }
            return "";
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Any failure, including a missing output stream, is logged and swallowed, so the caller is
     * never interrupted by a PTZ error.
     */
    public final void sendPtz(String direction) {
        // The move goes as a text/parameters body. The reply is left to receiveLoop, which matches
        // its CSeq and hands the status to the session. The lock keeps headers and body together.
        String body = "ptz: " + direction + "\r\n";
        try {
            synchronized (this.lock) {
                // readResponse is false, so no 401 can be answered here. The request relies on an
                // Authorization stored by an earlier exchange.
                sendWithAuth("SET_PARAMETER " + buildUri() + " RTSP/1.0", CollectionsKt.listOf(new String[]{"Content-Type: text/parameters", "Content-Length: " + body.length()}), false);
                // Content-Length is body.length(); for "up" the body "ptz: up\r\n" counts 9.
                this.output.write(body.getBytes(P1.a_2.b));
                this.output.flush();
            }
        } catch (Throwable th) {
            Log.w("YooFree-RTSP", "PTZ " + direction + " falhou: " + th.getMessage());
            AppLog.log("ERROR", "RTSP", "PTZ " + direction + " falhou: " + th.getMessage());
        }
    }

    /**
     * Runs until running goes false, the stream ends, or the camera sends an error it cannot
     * tolerate. It sends a keepalive every 10 s, warns when video stalls, and splits each read
     * into RTSP replies and '$' frames. Bytes of an incomplete reply or frame are kept and joined
     * with the next read.
     */
    public final void receiveLoop() {
        try {
            Socket socket = this.socket;
            if (socket == null) {
                return;
            }
            // A 1 s read timeout lets the loop come back to its keepalive and stall checks even
            // when the camera sends nothing.
            socket.setSoTimeout(1000);
            InputStream inputStream = this.input;
            if (inputStream == null) {
                return;
            }
            // One read takes at most 65536 bytes. leftover holds the unparsed tail of the previous
            // read.
            byte[] buffer = new byte[65536];
            byte[] leftover = new byte[0];
            long lastKeepAlive = System.currentTimeMillis();
            while (this.running) {
                // GET_PARAMETER is sent without reading a reply, because its reply arrives through
                // this loop and is matched by getParameterCseq. Send errors are passed to h_2.i
                // and the loop continues.
                if (System.currentTimeMillis() - lastKeepAlive > 10000L) {
                    try {
                        sendWithAuth("GET_PARAMETER " + buildUri() + " RTSP/1.0", CollectionsKt.emptyList(), false);
                    } catch (Throwable th) {
                        h_2.i(th);
                    }
                    lastKeepAlive = System.currentTimeMillis();
                }
                // This check runs only after the first access unit. Resetting lastVideoMillis
                // after the warning limits it to about once every 10 s while the stall lasts.
                if (this.accessUnitCount > 0 && System.currentTimeMillis() - this.lastVideoMillis > 10000L) {
                    long seconds = (System.currentTimeMillis() - this.lastVideoMillis) / 1000;
                    Log.w("YooFree-RTSP", "sem video ha " + seconds + "s (conexao viva, sem dados)");
                    AppLog.log("WARN", "RTSP", "sem video ha " + seconds + "s (conexao viva, sem dados)");
                    this.lastVideoMillis = System.currentTimeMillis();
                }
                int read;
                try {
                    read = inputStream.read(buffer);
                } catch (SocketTimeoutException e) {
                    // A timeout with no data is normal and just starts the next pass.
                    continue;
                }
                if (read < 0) {
                    // End of stream ends the loop normally without an exception.
                    return;
                }
                if (read == 0) {
                    continue;
                }
                byte[] data = Arrays.copyOf(buffer, read);
                if (leftover.length != 0) {
                    // The saved tail goes in front of the new bytes, so a frame split across two
                    // reads is parsed whole.
                    data = v1.j_2.N(leftover, data);
                }
                int pos = 0;
                while (true) {
                    int payloadStart = pos + 4;
                    // Fewer than 4 bytes cannot hold a frame header or a reply's blank line, so
                    // they wait for more data.
                    if (payloadStart > data.length) {
                        break;
                    }
                    if (data[pos] != 36) {
                        // RTSP text reply between the interleaved frames: find the end of its headers
                        int scan = pos;
                        int headerEnd;
                        while (true) {
                            headerEnd = scan + 4;
                            if (headerEnd > data.length) {
                                headerEnd = -1;
                                break;
                            }
                            if (data[scan] == 13 && data[scan + 1] == 10 && data[scan + 2] == 13 && data[scan + 3] == 10) {
                                break;
                            }
                            scan++;
                        }
                        // If the headers have not ended yet, the bytes from pos on are kept as
                        // leftover for the next read.
                        if (headerEnd < 0) {
                            break;
                        }
                        int textLength = headerEnd - pos;
                        String text = new String(data, pos, textLength, P1.a_2.b);
                        String statusLine = (String) SequencesKt.firstOrNull(StringsKt.lineSequence(text));
                        if (statusLine == null) {
                            statusLine = "";
                        }
                        int index = 0;
                        while (true) {
                            if (index >= text.length()) {
                                Log.i("YooFree-RTSP", "resp -> ".concat(P1.l_2.i0(text, "\r\n", " | ")));
                                break;
                            }
                            char ch = text.charAt(index);
                            // A control character other than CR, LF or tab marks the text as
                            // binary. Only its length and CSeq are logged, not the text.
                            if (ch < ' ' && ch != '\r' && ch != '\n' && ch != '\t') {
                                f_2 binaryCseq = e_2.a(new e_2("CSeq:\\s*(\\d+)"), text);
                                Log.i("YooFree-RTSP", "resp binaria (" + textLength + "B) ate CSeq: " + (binaryCseq != null ? (String) ((d_2) binaryCseq.j()).get(1) : null));
                                break;
                            }
                            index++;
                        }
                        f_2 statusMatch = e_2.a(new e_2("RTSP/\\d\\.\\d (\\d{3})"), statusLine);
                        Integer status;
                        String statusText;
                        if (statusMatch != null && (statusText = (String) ((d_2) statusMatch.j()).get(1)) != null) {
                            status = P1.l_2.o0(statusText);
                        } else {
                            status = null;
                        }
                        // CSeq is matched case-insensitively, so "cseq: 7" is also recognised.
                        Pattern pattern = Pattern.compile("CSeq:\\s*(\\d+)", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                        f_2 cseqMatch = e_2.a(new e_2(pattern), text);
                        Integer replyCseq;
                        String cseqText;
                        if (cseqMatch != null && (cseqText = (String) ((d_2) cseqMatch.j()).get(1)) != null) {
                            replyCseq = P1.l_2.o0(cseqText);
                        } else {
                            replyCseq = null;
                        }
                        reply:
                        {
                            // A reply to the last SET_PARAMETER is passed to the listener whatever
                            // its status, including errors, and nothing more is done with it.
                            if (status != null && replyCseq != null) {
                                int setCseq = this.setParameterCseq;
                                if (replyCseq.intValue() == setCseq) {
                                    this.listener.onSetParameterResponse(status);
                                    break reply;
                                }
                            }
                            // An error status on the keepalive's CSeq is only logged, so a camera
                            // that rejects GET_PARAMETER does not end the stream.
                            if (status != null && status.intValue() >= 400) {
                                int getCseq = this.getParameterCseq;
                                if (replyCseq != null && replyCseq.intValue() == getCseq) {
                                    Log.w("YooFree-RTSP", "keepalive respondeu " + status + "; seguindo");
                                    break reply;
                                }
                            }
                            // Any other status of 400 or more logs the status line and throws.
                            // That ends the loop and propagates out of receiveLoop.
                            if (status != null && status.intValue() >= 400) {
                                AppLog.log("ERROR", "RTSP", "camera respondeu: ".concat(statusLine));
                                throw new RuntimeException("camera replied: ".concat(statusLine));
                            }
                        }
                        // Only the header block is consumed; parsing resumes right after the blank
                        // line.
                        pos = headerEnd;
                        continue;
                    }
                    // interleaved frame: '$', channel, 16-bit length, RTP packet
                    int channel = data[pos + 1] & 0xff;
                    // Bytes 24 00 05 DC give channel 0 and length 1500, so the frame spans 1504
                    // bytes from pos.
                    int length = (data[pos + 2] & 0xff) << 8 | data[pos + 3] & 0xff;
                    int frameEnd = payloadStart + length;
                    // A frame not yet complete stays in leftover until the rest arrives.
                    if (frameEnd > data.length) {
                        break;
                    }
                    frame:
                    {
                        // Frames on other channels are not parsed but are still skipped by the
                        // advance at the end.
                        if (channel == this.videoChannel || channel == this.audioChannel) {
                            packet:
                            {
                                // Payloads shorter than the 12-byte fixed RTP header, or whose
                                // version bits are not 2, are skipped.
                                if (length >= 12) {
                                    byte first = data[payloadStart];
                                    if ((first & 0xff) >>> 6 == 2) {
                                        int csrcCount = first & 0xf;
                                        boolean extension = (first & 0x10) != 0;
                                        byte second = data[pos + 5];
                                        boolean marker = (second & 0x80) != 0;
                                        int payloadType = second & 0x7f;
                                        // Bytes 4 to 7 of the RTP header, big-endian, read
                                        // unsigned; 00 00 0B B8 gives 3000.
                                        long timestamp = (data[pos + 9] & 0xffL) << 16 | (data[pos + 8] & 0xffL) << 24
                                                | (data[pos + 10] & 0xffL) << 8 | data[pos + 11] & 0xffL;
                                        int csrcBytes = csrcCount * 4;
                                        int headerLength = csrcBytes + 12;
                                        if (extension) {
                                            // With an extension the packet must hold at least the
                                            // fixed header, the CSRCs and the 4-byte extension
                                            // header before its length field is read.
                                            if (length < csrcBytes + 16) {
                                                break packet;
                                            }
                                            int extensionStart = payloadStart + headerLength;
                                            int extensionHigh = (data[extensionStart + 2] & 0xff) << 8;
                                            // The extension length counts 32-bit words, plus 4
                                            // bytes for its own header. One CSRC and a length of 2
                                            // give 12 + 4 + 8 + 4 = 28 bytes.
                                            headerLength += (data[extensionStart + 3] & 0xff | extensionHigh) * 4 + 4;
                                        }
                                        // A packet with no bytes after its headers is dropped.
                                        if (headerLength < length) {
                                            int payloadLength = length - headerLength;
                                            byte[] payload = v1.j_2.I(data, payloadStart + headerLength, frameEnd);
                                            // Payload types 0 and 8 go to the audio path. Every
                                            // other type on either channel is treated as H.265
                                            // video.
                                            if (payloadType != 0 && payloadType != 8) {
                                                RtpDepacketizer depacketizer = this.depacketizer;
                                                AccessUnit accessUnit;
                                                if (payloadLength >= 2) {
                                                    // The NAL type is bits 1 to 6 of the first byte.
                                                    // 0x40 gives 32, 0x60 gives 48, and 0x62 gives 49.
                                                    int nalType = payload[0] >>> 1 & 0x3f;
                                                    ArrayList nalUnits = (ArrayList) depacketizer.nalUnits;
                                                    // Types up to 47 are single NAL units and are added
                                                    // whole.
                                                    if (nalType <= 47) {
                                                        nalUnits.add(Arrays.copyOf(payload, payloadLength));
                                                    } else if (nalType == 48) {
                                                        // aggregation packet: 16-bit size before each NAL unit
                                                        int offset = 2;
                                                        while (true) {
                                                            int start = offset + 2;
                                                            if (start > payloadLength) {
                                                                break;
                                                            }
                                                            int sizeHigh = (payload[offset] & 0xff) << 8;
                                                            offset++;
                                                            // Each unit's size is the big-endian pair at offset.
                                                            // With 30 payload bytes, size 10 at bytes 2-3 gives
                                                            // a unit at 4..14. Size 14 at bytes 14-15 then gives
                                                            // 16..30, and the next start, 32, ends the loop.
                                                            offset = (payload[offset] & 0xff | sizeHigh) + start;
                                                            if (offset > payloadLength) {
                                                                break;
                                                            }
                                                            nalUnits.add(v1.j_2.I(payload, start, offset));
                                                        }
                                                    } else if (nalType == 49) {
                                                        // fragmentation unit: rebuild the NAL header on the start fragment
                                                        byte fuHeader = payload[2];
                                                        boolean startBit = (fuHeader & 0x80) != 0;
                                                        boolean endBit = (fuHeader & 0x40) != 0;
                                                        int fuType = fuHeader & 0x3f;
                                                        if (startBit) {
                                                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                                            depacketizer.fragment = stream;
                                                            // The F bit and the top layer bit come from the
                                                            // payload header and the type from the FU header.
                                                            // For 0x62 with type 19 this gives 0x26.
                                                            stream.write(payload[0] & 0x81 | fuType << 1);
                                                            ((ByteArrayOutputStream) depacketizer.fragment).write(payload[1]);
                                                        }
                                                        // Middle and end fragments are appended only while a
                                                        // started unit is being built. Fragments whose start
                                                        // was lost are discarded.
                                                        if ((startBit || ((ByteArrayOutputStream) depacketizer.fragment).size() > 0)
                                                                && payloadLength > 3) {
                                                            ((ByteArrayOutputStream) depacketizer.fragment).write(payload, 3, payloadLength - 3);
                                                        }
                                                        // The end fragment adds the completed NAL unit and
                                                        // leaves a fresh, empty buffer for the next one.
                                                        if (endBit && ((ByteArrayOutputStream) depacketizer.fragment).size() > 0) {
                                                            nalUnits.add(((ByteArrayOutputStream) depacketizer.fragment).toByteArray());
                                                            depacketizer.fragment = new ByteArrayOutputStream();
                                                        }
                                                    }
                                                    // The marker bit closes the access unit. The
                                                    // collected NAL units are copied out and the list is
                                                    // emptied for the next unit.
                                                    if (marker && !nalUnits.isEmpty()) {
                                                        List collected = CollectionsKt.toList(nalUnits);
                                                        accessUnit = new AccessUnit(collected, timestamp);
                                                        nalUnits.clear();
                                                    } else {
                                                        accessUnit = null;
                                                    }
                                                } else {
                                                    accessUnit = null;
                                                }
                                                if (accessUnit != null) {
                                                    // Only the first access unit is logged, with its NAL
                                                    // count.
                                                    if (this.accessUnitCount++ == 0) {
                                                        Log.i("YooFree-RTSP", "primeiro access unit recebido (" + accessUnit.nals.size() + " NALs)");
                                                    }
                                                    this.lastVideoMillis = System.currentTimeMillis();
                                                    if (this.firstTimestamp < 0L) {
                                                        this.firstTimestamp = accessUnit.timestamp;
                                                    }
                                                    long elapsed = accessUnit.timestamp - this.firstTimestamp;
                                                    // Adding 2^32 handles timestamp wraparound. A first
                                                    // timestamp of 4294960000 and a current one of 1000
                                                    // give elapsed 8296.
                                                    if (elapsed < 0L) {
                                                        elapsed += 4294967296L;
                                                    }
                                                    // 90 kHz RTP clock to microseconds
                                                    long presentationUs = elapsed * 1000000L / 90000L;
                                                    RtspSession listener = this.listener;
                                                    List nals = accessUnit.nals;
                                                    // The listener keeps the first VPS (32), SPS (33)
                                                    // and PPS (34) it sees and ignores later ones.
                                                    if (listener.vps == null || listener.sps == null || listener.pps == null) {
                                                        for (byte[] nal : (List<byte[]>) nals) {
                                                            if (nal.length >= 2) {
                                                                switch (nal[0] >>> 1 & 0x3f) {
                                                                    case 32:
                                                                        if (listener.vps == null) {
                                                                            listener.vps = nal;
                                                                        }
                                                                        break;
                                                                    case 33:
                                                                        if (listener.sps == null) {
                                                                            listener.sps = nal;
                                                                        }
                                                                        break;
                                                                    case 34:
                                                                        if (listener.pps == null) {
                                                                            listener.pps = nal;
                                                                        }
                                                                        break;
                                                                    default:
                                                                        break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    HevcDecoder decoder = listener.decoder;
                                                    // Changes to the decoder's parameter sets, its
                                                    // configured state and its frame queue all happen
                                                    // under the decoder's own lock. The consumer woken
                                                    // by notifyAll below waits on that same lock.
                                                    synchronized (decoder.lock) {
                                                        boolean parametersChanged = false;
                                                        boolean keyframe = false;
                                                        for (byte[] nal : (List<byte[]>) nals) {
                                                            if (nal.length >= 2) {
                                                                switch (nal[0] >>> 1 & 0x3f) {
                                                                    // Types 19 to 21 mark the unit as a keyframe for the
                                                                    // wait-for-keyframe logic.
                                                                    case 19:
                                                                    case 20:
                                                                    case 21:
                                                                        keyframe = true;
                                                                        break;
                                                                    case 32:
                                                                        if (!Arrays.equals(nal, decoder.vps)) {
                                                                            decoder.vps = nal;
                                                                            parametersChanged = true;
                                                                        }
                                                                        break;
                                                                    case 33:
                                                                        if (!Arrays.equals(nal, decoder.sps)) {
                                                                            decoder.sps = nal;
                                                                            parametersChanged = true;
                                                                        }
                                                                        break;
                                                                    case 34:
                                                                        if (!Arrays.equals(nal, decoder.pps)) {
                                                                            decoder.pps = nal;
                                                                            parametersChanged = true;
                                                                        }
                                                                        break;
                                                                    default:
                                                                        break;
                                                                }
                                                            }
                                                        }
                                                        // new parameter sets: restart the codec and wait for a keyframe
                                                        if (parametersChanged && decoder.configured) {
                                                            decoder.release();
                                                            decoder.awaitingKeyframe = true;
                                                            // awaitingSince starts the 5 s limit checked below.
                                                            decoder.awaitingSince = System.currentTimeMillis();
                                                        }
                                                        // The codec is configured only once a surface exists
                                                        // and all three parameter sets are known; until
                                                        // then, frames are dropped.
                                                        if (!decoder.configured && decoder.surface != null && decoder.vps != null && decoder.sps != null
                                                                && decoder.pps != null) {
                                                            decoder.configure();
                                                        }
                                                        queueing:
                                                        {
                                                            if (decoder.configured) {
                                                                if (decoder.awaitingKeyframe) {
                                                                    long waited = System.currentTimeMillis() - decoder.awaitingSince;
                                                                    // While awaiting a keyframe, non-key units are
                                                                    // dropped for up to 5000 ms. After that, the next
                                                                    // unit is accepted anyway with a warning.
                                                                    if (!keyframe && waited < 5000L) {
                                                                        break queueing;
                                                                    }
                                                                    if (!keyframe) {
                                                                        Log.w("YooFree-DEC", "sem IDR em " + waited + "ms; aceitando frames sem referencia");
                                                                        AppLog.log("WARN", "DEC", "sem IDR em " + waited + "ms; aceitando P-frames sem referencia");
                                                                    }
                                                                    decoder.awaitingKeyframe = false;
                                                                    // The queue is cleared when waiting ends, so older
                                                                    // frames that reference the previous stream are
                                                                    // never decoded.
                                                                    decoder.queue.clear();
                                                                } else if (keyframe) {
                                                                    // A keyframe during normal playback also drops any
                                                                    // backlog, because decoding can restart from it.
                                                                    decoder.queue.clear();
                                                                }
                                                                // At 60 queued frames new units are dropped. The
                                                                // warning repeats at most once every 5 s.
                                                                if (decoder.queue.size() >= 60) {
                                                                    if (System.currentTimeMillis() - decoder.lastQueueFullWarning > 5000L) {
                                                                        Log.w("YooFree-DEC", "fila cheia (" + decoder.queue.size() + "); descartando quadros ate drenar");
                                                                        AppLog.log("WARN", "DEC", "fila cheia (" + decoder.queue.size() + "); descartando quadros");
                                                                        decoder.lastQueueFullWarning = System.currentTimeMillis();
                                                                    }
                                                                } else {
                                                                    byte[] frameBytes = decoder.joinNalUnits(nals);
                                                                    // Each queued entry pairs the joined NAL bytes with
                                                                    // the presentation time in microseconds.
                                                                    decoder.queue.addLast(new u1.f_2(frameBytes, Long.valueOf(presentationUs)));
                                                                    decoder.lock.notifyAll();
                                                                }
                                                            }
                                                        }
                                                    }
                                                    Mp4Writer recorder = listener.recorder;
                                                    // The recorder receives the same access units
                                                    // whether or not the decoder queued them.
                                                    if (recorder != null && !recorder.closed) {
                                                        // length-prefixed sample without the parameter sets
                                                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                                        for (byte[] nal : (List<byte[]>) nals) {
                                                            if (nal.length >= 2) {
                                                                switch (nal[0] >>> 1 & 0x3f) {
                                                                    case 32:
                                                                    case 33:
                                                                    case 34:
                                                                        break;
                                                                    default:
                                                                        // Each NAL unit is written after the value
                                                                        // Mp4Writer.u32 gives for its length.
                                                                        stream.write(Mp4Writer.u32(nal.length));
                                                                        stream.write(nal);
                                                                        break;
                                                                }
                                                            }
                                                        }
                                                        byte[] sample = stream.toByteArray();
                                                        // A unit made only of parameter sets gives no sample
                                                        // and nothing is recorded.
                                                        if (sample.length == 0) {
                                                            sample = null;
                                                        }
                                                        if (sample != null) {
                                                            ArrayList sampleSizes = recorder.sampleSizes;
                                                            sampleSizes.add(Integer.valueOf(sample.length));
                                                            if (recorder.firstTimestampUs < 0L) {
                                                                recorder.firstTimestampUs = presentationUs;
                                                            }
                                                            // Times become 90 kHz ticks from the recorder's
                                                            // first sample; 33333 µs gives 2999.
                                                            long ticks = (presentationUs - recorder.firstTimestampUs) * 90000L / 1000000L;
                                                            ArrayList sampleTimes = recorder.timestamps;
                                                            // Ticks are kept strictly increasing. A time equal
                                                            // to or before the last one becomes last + 1.
                                                            if (!sampleTimes.isEmpty()
                                                                    && ticks <= ((Number) CollectionsKt.last(sampleTimes)).longValue()) {
                                                                ticks = ((Number) CollectionsKt.last(sampleTimes)).longValue() + 1L;
                                                            }
                                                            sampleTimes.add(Long.valueOf(ticks));
                                                            for (byte[] nal : (List<byte[]>) nals) {
                                                                if (nal.length < 2) {
                                                                    continue;
                                                                }
                                                                int nalType = nal[0] >>> 1 & 0x3f;
                                                                // Types 16 to 21 mark a key sample. The stored
                                                                // number is the sample count after this add, so the
                                                                // first sample is 1.
                                                                if (16 <= nalType && nalType < 22) {
                                                                    recorder.keyFrames.add(Integer.valueOf(sampleSizes.size()));
                                                                    break;
                                                                }
                                                            }
                                                            try {
                                                                recorder.raf.write(sample);
                                                                recorder.frameCount++;
                                                            } catch (Throwable th) {
                                                                // A write failure is reported through the callback.
                                                                // The size and time already added stay in the lists.
                                                                recorder.callback.invoke("gravacao: " + th.getMessage());
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                AudioPlayer audio = this.listener.audioPlayer;
                                                // Audio is dropped while the player is disabled.
                                                if (audio.enabled && payload.length != 0) {
                                                    synchronized (audio.lock) {
                                                        // infer the clock rate from the RTP timestamp step between packets
                                                        if (audio.sampleRate == 0) {
                                                            long lastTimestamp = audio.lastTimestamp;
                                                            // The first packet only records its timestamp. The
                                                            // second gives the step between them.
                                                            if (lastTimestamp >= 0L) {
                                                                long delta = (timestamp - lastTimestamp) & 0xffffffffL;
                                                                // 16000 Hz is chosen only for steps of 240 to 400
                                                                // ticks; 320 gives 16000, while 160, 100 or 480 give
                                                                // 8000.
                                                                if (120L <= delta && delta < 201L || 240L > delta || delta >= 401L) {
                                                                    audio.sampleRate = 8000;
                                                                } else {
                                                                    audio.sampleRate = 16000;
                                                                }
                                                                Log.i("YooFree-AUD", "taxa de audio inferida: " + audio.sampleRate + " Hz (delta " + delta + ")");
                                                            }
                                                            audio.lastTimestamp = timestamp;
                                                        }
                                                    }
                                                    // Until the second packet gives the step, a packet only starts the clock.
                                                    if (audio.sampleRate == 0) {
                                                        audio.lastTimestamp = timestamp;
                                                    } else {
                                                        short[] samples;
                                                        if (payloadType != 0) {
                                                            if (payloadType != 8) {
                                                                break frame;
                                                            }
                                                            // G.711 A-law to 16-bit PCM
                                                            samples = new short[payload.length];
                                                            int count = payload.length;
                                                            for (int n = 0; n < count; n++) {
                                                                // Each byte is XORed with 0x55, and bit 7 clear
                                                                // makes the sample negative. 0xD5 gives +8, 0x55
                                                                // gives -8, and 0xAA gives (240 + 264) << 6 = 32256.
                                                                int value = payload[n] & 0xff ^ 0x55;
                                                                int pcm = (value & 0xf) << 4;
                                                                int segment = (value & 0x70) >> 4;
                                                                if (segment != 0) {
                                                                    pcm += 264;
                                                                    if (segment != 1) {
                                                                        pcm <<= segment - 1;
                                                                    }
                                                                } else {
                                                                    pcm += 8;
                                                                }
                                                                if ((value & 0x80) == 0) {
                                                                    pcm = -pcm;
                                                                }
                                                                samples[n] = (short) pcm;
                                                            }
                                                        } else {
                                                            // G.711 mu-law to 16-bit PCM
                                                            samples = new short[payload.length];
                                                            int count = payload.length;
                                                            for (int n = 0; n < count; n++) {
                                                                // Each byte is inverted before decoding. 0xFF
                                                                // decodes to 0 and 0x00 to (120 + 132) << 7
                                                                // subtracted from 132, which is -32124.
                                                                int value = ~(payload[n] & 0xff);
                                                                int pcm = ((value & 0xf) << 3) + 132 << ((value & 0x70) >> 4);
                                                                samples[n] = (short) ((value & 0x80) != 0 ? 132 - pcm : pcm - 132);
                                                            }
                                                        }
                                                        AudioTrack track;
                                                        synchronized (audio.lock) {
                                                            int rate = audio.sampleRate;
                                                            // The track is built at the inferred rate (8000 Hz
                                                            // if none). It is created once and reused after that.
                                                            if (rate <= 0) {
                                                                rate = 8000;
                                                            }
                                                            track = audio.track;
                                                            if (track == null) {
                                                                Object result;
                                                                try {
                                                                    // The buffer is at least half the rate in bytes and
                                                                    // then doubled. At 8000 Hz with a smaller minimum
                                                                    // this gives 8000 bytes, half a second of 16-bit
                                                                    // mono.
                                                                    int minBufferSize = AudioTrack.getMinBufferSize(rate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
                                                                    int halfRate = rate / 2;
                                                                    if (minBufferSize < halfRate) {
                                                                        minBufferSize = halfRate;
                                                                    }
                                                                    result = new AudioTrack.Builder()
                                                                            .setAudioAttributes(new AudioAttributes.Builder()
                                                                                    .setUsage(AudioAttributes.USAGE_MEDIA)
                                                                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
                                                                            .setAudioFormat(new AudioFormat.Builder()
                                                                                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(rate)
                                                                                    .setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build())
                                                                            .setBufferSizeInBytes(minBufferSize * 2)
                                                                            .setTransferMode(AudioTrack.MODE_STREAM).build();
                                                                } catch (Throwable th) {
                                                                    result = h_2.i(th);
                                                                }
                                                                Throwable error = i_2.a(result);
                                                                // On failure the error is logged and audio.track
                                                                // stays null, so the next packet tries to create the
                                                                // track again.
                                                                if (error != null) {
                                                                    Log.e("YooFree-AUD", "nao foi possivel criar AudioTrack", error);
                                                                }
                                                                if (result instanceof u1.h_2) {
                                                                    result = null;
                                                                }
                                                                track = (AudioTrack) result;
                                                                if (track != null) {
                                                                    audio.track = track;
                                                                }
                                                            }
                                                        }
                                                        if (track != null) {
                                                            try {
                                                                // The track starts on its first write or whenever it
                                                                // is found not playing.
                                                                if (track.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
                                                                    track.play();
                                                                }
                                                                // The write does not block. Samples the track cannot
                                                                // take now are not retried.
                                                                track.write(samples, 0, samples.length, AudioTrack.WRITE_NON_BLOCKING);
                                                            } catch (Throwable th) {
                                                                Log.e("YooFree-AUD", "falha ao escrever audio", th);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Advances past the 4-byte prefix and the payload. This also happens for
                    // frames that were skipped or dropped.
                    pos += length + 4;
                }
                // Whatever lies past pos, such as a partial frame or reply, is carried into the
                // next read.
                leftover = pos >= data.length ? new byte[0] : v1.j_2.I(data, pos, data.length);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Finds name=value in a challenge, quoted or not, case-insensitively. For realm="cam",
     * nonce=abc, the realm is cam and the nonce abc. A missing parameter returns null.
     */
    public static final String getAuthParam(String header, String name) {
        f_2 match = e_2.a(new e_2("(?i)(?:^|[,\\s])" + name + "\\s*=\\s*(\"([^\"]*)\"|([^,\\s]+))"), header);
        if (match == null) {
            return null;
        }
        String quoted = (String) ((d_2) match.j()).get(2);
        if (quoted.length() == 0) {
            return (String) ((d_2) match.j()).get(3);
        }
        return quoted;
    }

    /**
     * Lowercase hex of the MD5 digest, two digits per byte, always 32 characters. Negative bytes
     * format as their unsigned value.
     */
    public static String md5Hex(String text) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] digest = messageDigest.digest(text.getBytes(P1.a_2.a));
            StringBuilder sb = new StringBuilder();
            for (byte value : digest) {
                sb.append(String.format("%02x", value));
            }
            return sb.toString();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns the value of the first header line named name, in any letter case. The name is
     * quoted so it matches literally. Returns null when no line matches.
     */
    public static String getHeader(String response, String name) {
        String quoted = Pattern.quote(name);
        f_2 match = e_2.a(new e_2("(?im)^" + quoted + ":\\s*(.+)$"), response);
        if (match != null) {
            String value = (String) ((d_2) match.j()).get(1);
            if (value != null) {
                return P1.l_2.p0(value).toString();
            }
        }
        return null;
    }

    /**
     * Reads the interleaved channels from the Transport header. "interleaved=0-1" gives 0 and 1,
     * and "interleaved=2" gives 2 and 3. Returns null when the header or the value is missing.
     */
    public static u1.f_2 parseInterleaved(String response) {
        String header = getHeader(response, "Transport");
        if (header == null) {
            return null;
        }
        f_2 match = e_2.a(new e_2("interleaved=(\\d+)(?:-(\\d+))?"), header);
        if (match == null) {
            return null;
        }
        u1.f_2 pair = null;
        Integer firstChannel = P1.l_2.o0((String) ((d_2) match.j()).get(1));
        if (firstChannel != null) {
            int firstValue = firstChannel.intValue();
            Integer secondChannel = P1.l_2.o0((String) ((d_2) match.j()).get(2));
            pair = new u1.f_2(firstChannel, Integer.valueOf(secondChannel != null ? secondChannel.intValue() : firstValue + 1));
        }
        return pair;
    }

    /**
     * Returns the three-digit code after the first "RTSP/x.y " in the text, so "RTSP/1.0 401
     * Unauthorized" gives 401. Returns -1 when no status line is found, including for an empty
     * reply.
     */
    public static int parseStatusCode(String response) {
        Integer statusCode;
        f_2 match = e_2.a(new e_2("RTSP/\\d\\.\\d (\\d{3})"), response);
        if (match != null) {
            String code = (String) ((d_2) match.j()).get(1);
            if (code != null && (statusCode = P1.l_2.o0(code)) != null) {
                return statusCode.intValue();
            }
        }
        return -1;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original exception is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(th), and that
        // throw is never reached.
        throw (T) thrown;
    }
}
