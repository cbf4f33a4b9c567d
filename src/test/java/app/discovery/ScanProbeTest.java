package app.discovery;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

// Probes only 127.0.0.1 (port 554, so the run needs root, as .ci/run has).
public class ScanProbeTest {
    @Test
    public void aCancelledScanProbesNothing() throws Exception {
        List<Object> found = new ArrayList<>();
        CancelToken token = new CancelToken();
        token.onFound = host -> found.add(host);
        token.onFinished = () -> null;
        token.cancelled = new AtomicBoolean(true);
        // The listener stays open only for the synchronous run() call. Try-with-resources closes
        // it even if the scan throws.
        try (ServerSocket camera = new ServerSocket(554, 1, InetAddress.getByName("127.0.0.1"))) {
            new ScanTask(token, 4, "127.0.0.1").run();
        }
        assertTrue(found.isEmpty());
    }
}
