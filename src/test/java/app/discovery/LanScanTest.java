package app.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.camera.CommandCallback;
import app.camera.PlayerViewModel;
import app.settings.IssueReportAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The LAN scan, end to end. Runs only under src/test/netns-scan.sh, in a network namespace whose
 * only network is the script's /24 with the stand-in camera on a peer address; it checks that
 * before any probe and fails otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class LanScanTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void awaitScanEnd() throws Exception {
        for (int i = 0; i < 600 && scannerRunning(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(scannerRunning());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean scannerRunning() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("lan-scanner")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void scanFindsTheCameraAndCancelAndNoneFound() throws Exception {
        String prefix = System.getProperty("scan.prefix");
        String camera = System.getProperty("scan.camera");
        assertNotNull("run me through src/test/netns-scan.sh", prefix);
        ArrayList hosts = CancelToken.listLocalHosts();
        assertEquals(253, hosts.size());
        for (Object host : hosts) {
            assertTrue("not inside the scan namespace: " + host, ((String) host).startsWith(prefix));
        }
        PlayerViewModel vm = new PlayerViewModel(app);
        new CommandCallback(vm, 7).a();
        assertEquals(app.getString(2131296401), vm.getStatus());
        awaitScanEnd();
        assertEquals(List.of(camera), vm.cameras.getValue());
        assertEquals(Boolean.FALSE, vm.muted.getValue());
        assertEquals(app.getString(2131296394), vm.getStatus());
        // tapping the found camera fills the address field
        G1.a_2 pick = new IssueReportAction(vm, 1, camera);
        pick.a();
        assertEquals(camera, vm.getUrl());

        // a second tap during a scan cancels it, and the status stays "cancelled"
        new CommandCallback(vm, 7).a();
        new CommandCallback(vm, 7).a();
        assertEquals(Boolean.FALSE, vm.muted.getValue());
        awaitScanEnd();
        assertEquals(app.getString(2131296400), vm.getStatus());

        // with the camera gone, the scan reports none found
        ProcessHandle cameraProcess = ProcessHandle.of(Long.parseLong(System.getProperty("scan.camera.pid"))).get();
        cameraProcess.destroyForcibly();
        cameraProcess.onExit().get();
        new CommandCallback(vm, 7).a();
        awaitScanEnd();
        assertTrue(((List) vm.cameras.getValue()).isEmpty());
        assertEquals(app.getString(2131296392), vm.getStatus());
    }
}
