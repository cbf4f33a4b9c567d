/*
 * Supplies byte builders and a loopback peer for the RTSP tests. frame and nal build interleaved
 * RTP packets carrying HEVC units, and concat joins them. feed then replays those bytes through a
 * client's receive loop from memory, with no network. session builds an RtspSession whose status
 * callback appends to a caller's list. ScriptedServer answers one connection with a fixed list of
 * replies on a daemon thread and records each request.
 */
package app.rtsp;

import static java.nio.charset.StandardCharsets.ISO_8859_1;

import app.camera.RtspSession;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.RuntimeEnvironment;

/** Interleaved RTP frames, HEVC units, the receive loop over them, and a scripted RTSP peer. */
public final class RtspTestSupport {
    private RtspTestSupport() {
    }

    /** '$', channel, 16-bit length, a 12-byte RTP header (version 2) and the payload. */
    public static byte[] frame(int channel, int payloadType, boolean marker, long timestamp, byte[] payload) {
        // 16 is the 4 interleave bytes plus the 12-byte RTP header. The interleave length counts
        // only the RTP part, hence 12 + payload, so payloads over 65523 bytes would overflow the
        // short.
        ByteBuffer b = ByteBuffer.allocate(16 + payload.length);
        b.put((byte) '$').put((byte) channel).putShort((short) (12 + payload.length));
        // 0x80 is version 2 with no padding, extension or CSRCs, and the marker sits in the top
        // bit of the second byte. The sequence number is fixed at 7 and the SSRC at 0x1234 for
        // every frame.
        b.put((byte) 0x80).put((byte) ((marker ? 0x80 : 0) | payloadType)).putShort((short) 7).putInt((int) timestamp).putInt(0x1234);
        return b.put(payload).array();
    }

    /** An HEVC NAL unit of the given type and size (2-byte header, filler body). */
    public static byte[] nal(int type, int size) {
        byte[] n = new byte[size];
        // The type goes in bits 1 to 6 of the first byte. A second byte of 1 gives layer id 0 and
        // a temporal id field of 1.
        n[0] = (byte) (type << 1);
        n[1] = 1;
        // The filler depends on both index and type, so units of different types differ and a
        // misordered reassembly changes the bytes.
        for (int i = 2; i < size; i++) n[i] = (byte) (i * 7 + type);
        return n;
    }

    public static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.write(p, 0, p.length);
        return out.toByteArray();
    }

    public static RtspSession session(List<String> statuses, int port, String password) {
        return new RtspSession(RuntimeEnvironment.getApplication(), "127.0.0.1", port, password, text -> {
            statuses.add((String) text);
            return null;
        });
    }

    /** Runs the client's receive loop over the frames until they end. */
    public static void feed(RtspClient client, byte[]... frames) throws IOException {
        // The socket is never connected; the bytes come from the in-memory stream, and running out
        // of them ends the loop.
        client.socket = new Socket();
        client.input = new ByteArrayInputStream(concat(frames));
        client.running = true;
        client.receiveLoop();
    }

    /** One loopback connection; each request gets the next reply ("{cseq}" = its CSeq), then it closes. */
    public static final class ScriptedServer {
        public final List<String> requests = new CopyOnWriteArrayList<>();
        private final ServerSocket server;

        public ScriptedServer(String... replies) throws IOException {
            // Port 0 lets the system pick a free loopback port, which port() reports to the
            // client. The backlog is 1.
            server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
            Thread t = new Thread(() -> {
                // Accepts exactly one connection. Try-with-resources closes both sockets when the
                // replies run out or the peer closes, and that close is what ends the client's
                // receive loop in the PTZ test.
                try (ServerSocket ss = server; Socket s = ss.accept()) {
                    InputStream in = s.getInputStream();
                    for (String reply : replies) {
                        String request = read(in);
                        // The client closed before sending another request, so the remaining
                        // replies are never sent.
                        if (request == null) return;
                        requests.add(request);
                        Matcher m = Pattern.compile("CSeq: (\\d+)").matcher(request);
                        // Echoes the request's CSeq into the reply; a request without a CSeq
                        // header gets "0".
                        s.getOutputStream().write(reply.replace("{cseq}", m.find() ? m.group(1) : "0").getBytes(ISO_8859_1));
                    }
                } catch (IOException ignored) {
                }
            }, "scripted-rtsp");
            // A daemon thread, so a pending accept or read never keeps the test JVM alive.
            t.setDaemon(true);
            t.start();
        }

        public int port() {
            return server.getLocalPort();
        }

        private static String read(InputStream in) throws IOException {
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b;
            // Reads one byte at a time until the blank line, so no bytes of a following request
            // are consumed.
            while (!head.toString("ISO-8859-1").endsWith("\r\n\r\n")) {
                if ((b = in.read()) < 0) return null;
                head.write(b);
            }
            Matcher m = Pattern.compile("Content-Length: (\\d+)").matcher(head.toString("ISO-8859-1"));
            // A body of Content-Length bytes is appended, so it becomes part of the recorded
            // request.
            if (m.find()) head.write(in.readNBytes(Integer.parseInt(m.group(1))));
            return head.toString("ISO-8859-1");
        }
    }
}
