package app.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.capture.PtzCommand;

import org.junit.Test;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

// Probes only 127.0.0.1 (port 554, so the run needs root, as .ci/run has).
public class ScanProbeTest {
    private final List<Object> found = new ArrayList<>();

    private CancelToken token(boolean cancelled) {
        CancelToken token = new CancelToken();
        token.onFound = host -> found.add(host);
        token.onFinished = () -> null;
        token.cancelled = new AtomicBoolean(cancelled);
        return token;
    }

    @Test
    public void probeFindsAListener() throws Exception {
        try (ServerSocket camera = new ServerSocket(554, 1, InetAddress.getByName("127.0.0.1"))) {
            new PtzCommand(token(false), 4, "127.0.0.1").run();
            assertEquals(List.of("127.0.0.1"), found);
            // a cancelled scan probes nothing
            new PtzCommand(token(true), 4, "127.0.0.1").run();
            assertEquals(1, found.size());
        }
    }

    @Test
    public void probeWithoutListenerFindsNothing() {
        long start = System.nanoTime();
        new PtzCommand(token(false), 4, "127.0.0.1").run();
        assertTrue(found.isEmpty());
        assertTrue(System.nanoTime() - start < 2_000_000_000L);
    }
}
