/*
 * Drives RtspClient against ScriptedServer, a loopback peer that replays canned replies and
 * records each request. The tests check the exact request text of a Digest retry after a 401 and
 * of SETUP retries over transport variants and URIs. They also check the wording of failure hints,
 * and that a PTZ request answered with 200 posts no status. The connect helper opens the socket
 * and sets running by hand, so requests can be sent without starting playback.
 */
package app.rtsp;

import static app.rtsp.RtspTestSupport.session;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.rtsp.RtspTestSupport.ScriptedServer;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Requests as they reach a peer: Digest retry with qop, SETUP fallbacks and failure hints, and a PTZ reply below 400. */
@RunWith(RobolectricTestRunner.class)
public class RtspRequestTest {
    private static final String OK = "RTSP/1.0 200 OK\r\nCSeq: {cseq}\r\n\r\n";

    /**
     * The scripted server accepts only one connection, so each test pairs a new server with a new
     * client.
     */
    private static RtspClient connect(ScriptedServer server, String password) {
        RtspClient client = new RtspClient("127.0.0.1", server.port(), password, null);
        client.connect();
        client.running = true;
        return client;
    }

    @Test
    public void digestRetryWithQopAuthSignsTheNonceCountAndClientNonce() throws Exception {
        // The challenge offers "auth-int, auth"; the expected Authorization header below shows the
        // client must pick auth.
        ScriptedServer server = new ScriptedServer("RTSP/1.0 401 Unauthorized\r\nCSeq: {cseq}\r\n"
                + "WWW-Authenticate: Digest realm=\"cam\", nonce=\"5f1e2d\", qop=\"auth-int, auth\", opaque=\"op1\"\r\n\r\n", OK);
        RtspClient client = connect(server, "secret");
        String reply = client.sendWithAuth("DESCRIBE rtsp://cam/onvif1 RTSP/1.0", List.of("Accept: application/sdp"), true);
        assertTrue(reply.startsWith("RTSP/1.0 200"));
        // The first request goes out without credentials. Only the 401 triggers the signed retry
        // on the same connection, which is why the server scripts two replies.
        assertFalse(server.requests.get(0).contains("Authorization"));
        String cnonce = client.clientNonce;
        // The expected response hashes HA1 (user admin, realm, password), the nonce, nonce count
        // 00000001, the client's own cnonce, qop auth and HA2 (method and URI), joined by colons.
        String response = md5(md5("admin:cam:secret") + ":5f1e2d:00000001:" + cnonce + ":auth:" + md5("DESCRIBE:rtsp://cam/onvif1"));
        assertTrue(server.requests.get(1), server.requests.get(1).startsWith("DESCRIBE rtsp://cam/onvif1 RTSP/1.0\r\nCSeq: 2\r\n"
                + "Authorization: Digest username=\"admin\", realm=\"cam\", nonce=\"5f1e2d\", uri=\"rtsp://cam/onvif1\", response=\"" + response
                + "\", algorithm=MD5, qop=auth, nc=00000001, cnonce=\"" + cnonce + "\", opaque=\"op1\"\r\n"));
    }

    private static String md5(String text) throws Exception {
        // Formats the digest as hex padded to 32 digits, because BigInteger drops leading zero
        // digits.
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.ISO_8859_1))));
    }

    @Test
    public void setupFallsBackOverTransportsThenUris() throws Exception {
        String notFound = "RTSP/1.0 404 Not Found\r\nCSeq: {cseq}\r\n\r\n";
        // Two 404s, then a 200. The first URI is tried plainly and then with mode="PLAY", and only
        // then the second URI, which gets the 200.
        ScriptedServer server = new ScriptedServer(notFound, notFound,
                "RTSP/1.0 200 OK\r\nCSeq: {cseq}\r\nTransport: RTP/AVP/TCP;unicast;interleaved=4-5\r\nSession: 12AB;timeout=60\r\n\r\n");
        RtspClient client = connect(server, "");
        u1.f_2 result = client.setup(List.of("rtsp://cam/a", "rtsp://cam/b"));
        assertEquals(200, result.h);
        String[] tried = {"a RTSP/1.0\r\nCSeq: 1\r\nTransport: RTP/AVP/TCP;unicast;interleaved=0-1\r\n",
                "a RTSP/1.0\r\nCSeq: 2\r\nTransport: RTP/AVP/TCP;unicast;interleaved=0-1;mode=\"PLAY\"\r\n",
                "b RTSP/1.0\r\nCSeq: 3\r\nTransport: RTP/AVP/TCP;unicast;interleaved=0-1\r\n"};
        for (int i = 0; i < 3; i++) assertTrue(server.requests.get(i).startsWith("SETUP rtsp://cam/" + tried[i]));
        // The reply's interleaved=4-5 overrides the requested 0-1, so the video channel follows
        // the server's choice.
        assertEquals("rtsp://cam/b", client.controlUrl);
        assertEquals(4, client.videoChannel);
    }

    @Test
    public void setupStopsOnPasswordRequestAndThrowsOnServerError() throws Exception {
        ScriptedServer server = new ScriptedServer("RTSP/1.0 401 Unauthorized\r\nCSeq: {cseq}\r\n\r\n");
        // A 401 without a challenge ends SETUP at once: only one request is sent, and the second
        // URI is never tried.
        assertEquals(401, connect(server, "").setup(List.of("rtsp://cam/a", "rtsp://cam/b")).h);
        assertEquals(1, server.requests.size());
        // A 501 throws instead of falling back, and the message carries the status line and a
        // hint.
        ScriptedServer failing = new ScriptedServer("RTSP/1.0 501 Not Implemented\r\nCSeq: {cseq}\r\n\r\n");
        try {
            connect(failing, "").setup(List.of("rtsp://cam/a"));
            fail();
        } catch (RuntimeException e) {
            assertEquals("SETUP rtsp://cam/a failed: RTSP/1.0 501 Not Implemented (firmware does not implement SETUP)", e.getMessage());
        }
    }

    @Test
    public void failureHintsFollowTheReply() {
        RtspClient client = new RtspClient("cam", 554, "", null);
        // Only the first line of the reply appears in the message; the trailing CRLF is dropped.
        assertEquals("SETUP failed: RTSP/1.0 404 Not Found (this SETUP URI does not exist in the firmware)", hint(client, "RTSP/1.0 404 Not Found\r\n"));
        assertTrue(hint(client, "RTSP/1.0 405 Method Not Allowed").endsWith("(firmware does not accept SETUP on this URI)"));
        // An empty reply means the peer closed without answering. The password-field hint appears
        // only when no password was given, as the next line shows with "pw".
        assertTrue(hint(client, "").endsWith("without answering; if it has a password, fill in the password field)"));
        assertTrue(hint(new RtspClient("cam", 554, "pw", null), "").endsWith("without answering)"));
        // Once an Authorization value is set, an empty reply and a 400 both point to a wrong
        // password instead.
        client.authorization = "Digest x";
        assertTrue(hint(client, "").endsWith("(the camera closed the connection; is the password correct?)"));
        assertTrue(hint(client, "RTSP/1.0 400 Bad Request").endsWith("(wrong password?)"));
    }

    @Test
    public void ptzReplyBelow400ShowsNothing() throws Exception {
        ScriptedServer server = new ScriptedServer(OK);
        List<String> statuses = new ArrayList<>();
        RtspClient client = session(statuses, server.port(), "").rtspClient;
        client.connect();
        client.running = true;
        client.session = "ABC";
        client.sendPtz("UP");
        // The reply is read by the receive loop; it ends when the peer closes.
        client.receiveLoop();
        assertTrue(server.requests.get(0).startsWith("SET_PARAMETER "));
        assertEquals(List.of(), statuses);
    }

    /**
     * Returns the message of the exception that throwRequestFailed throws. If the call returns
     * normally, the AssertionError escapes the catch, because it is not a RuntimeException.
     */
    private static String hint(RtspClient client, String response) {
        try {
            client.throwRequestFailed("SETUP", response);
            throw new AssertionError("no exception");
        } catch (RuntimeException e) {
            return e.getMessage();
        }
    }
}
