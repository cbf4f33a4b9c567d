/*
 * Runs three real scans from the launched main activity. The first finds the camera, and a tap on
 * it copies its address into the address field. The second is cancelled from the button while it
 * runs. The third runs after the camera process has been killed and must report no camera. Scan
 * progress is observed only through the worker thread named "lan-scanner" and the main looper,
 * which awaitScanEnd polls. The prefix, camera address and camera pid come in as system
 * properties.
 */
package app.discovery;

import static br.yoofree.app.ScreenUser.launch;
import static br.yoofree.app.ScreenUser.shown;
import static br.yoofree.app.ScreenUser.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import br.yoofree.app.MainActivity;
import br.yoofree.app.R;
import compose.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

/**
 * The LAN scan, end to end. Runs only under src/test/netns-scan.sh, in a network namespace whose
 * only network is the script's /24 with the stand-in camera on a peer address; it checks that
 * before any probe and fails otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class LanScanTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Polls every 100 ms for up to 600 rounds, about a minute, and idles the main looper each
     * round so results posted by the scanner reach the screen. The final idle flushes anything the
     * thread posted just before it ended.
     */
    private void awaitScanEnd() throws Exception {
        for (int i = 0; i < 600 && scannerRunning(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(scannerRunning());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A scan counts as running while any live thread has the scanner's name, so the test needs no
     * handle on the scan itself.
     */
    private static boolean scannerRunning() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("lan-scanner")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void scanFindsTheCameraATapPicksItAndCancelAndNoneFound() throws Exception {
        String prefix = System.getProperty("scan.prefix");
        String camera = System.getProperty("scan.camera");
        assertNotNull("run me through src/test/netns-scan.sh", prefix);
        // The expected count of 253, together with the prefix check on every host, ties the host
        // list to the script's single /24 before any probe is sent.
        ArrayList hosts = CancelToken.listLocalHosts();
        assertEquals(253, hosts.size());
        for (Object host : hosts) {
            assertTrue("not inside the scan namespace: " + host, ((String) host).startsWith(prefix));
        }
        ActivityController<MainActivity> controller = launch();
        assertTrue(tap(app.getString(R.string.scan_start)));
        assertTrue(shown(app.getString(R.string.status_scanning)));
        awaitScanEnd();
        assertTrue(shown(app.getString(R.string.status_pick_camera)));
        // tapping the found camera fills the address field
        assertTrue(tap(camera));
        // The address field is located through its "Address" label node, whose parent holds the
        // field's current value.
        assertEquals(camera, Screen.find("Address").parent.value);

        // a tap on the button during a scan cancels it, and the status stays "cancelled"
        assertTrue(tap(app.getString(R.string.scan_start)));
        assertTrue(tap(app.getString(R.string.scan_cancel)));
        assertTrue(shown(app.getString(R.string.scan_start)));
        awaitScanEnd();
        assertTrue(shown(app.getString(R.string.status_scan_cancelled)));

        // with the camera gone, the scan reports none found
        ProcessHandle cameraProcess = ProcessHandle.of(Long.parseLong(System.getProperty("scan.camera.pid"))).get();
        cameraProcess.destroyForcibly();
        cameraProcess.onExit().get();
        assertTrue(tap(app.getString(R.string.scan_start)));
        awaitScanEnd();
        assertFalse(shown(camera));
        assertTrue(shown(app.getString(R.string.status_no_camera)));
        controller.pause().stop().destroy();
    }
}
