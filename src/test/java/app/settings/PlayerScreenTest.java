/*
 * Drives MainActivity's player screen under Robolectric through ScreenUser and compose.Screen's
 * driver, reading results from the node tree in Screen.current, the window flags,
 * SharedPreferences and the PlayerViewModel. Each test starts its activity with launch(), which
 * keeps the controller for close() to tear down afterwards. Every gesture is followed by idle(),
 * since state changes reach the tree only once the main looper has run.
 */
package app.settings;

import static br.yoofree.app.ScreenUser.giveSurface;
import static br.yoofree.app.ScreenUser.idle;
import static br.yoofree.app.ScreenUser.tap;
import static br.yoofree.app.ScreenUser.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.WindowManager;

import app.camera.PlayerViewModel;
import br.yoofree.app.MainActivity;
import br.yoofree.app.R;
import br.yoofree.app.ScreenUser;
import compose.Node;
import compose.Screen;

import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The player screen through the Compose stand-in's driver. */
@RunWith(RobolectricTestRunner.class)
public class PlayerScreenTest {
    /**
     * Null before launch() and after a manual destroy, which keeps close() from destroying an
     * activity twice.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity launch() {
        controller = ScreenUser.launch();
        return controller.get();
    }

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Pre-order depth-first search: a node is tested before its children, so the topmost match
     * wins; null when nothing matches.
     */
    private static Node first(Node node, Predicate<Node> test) {
        if (test.test(node)) {
            return node;
        }
        for (Node child : node.children) {
            Node found = first(child, test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Node picture() {
        return first(Screen.current.root, n -> n.onDoubleTap != null);
    }

    private static PlayerViewModel model(MainActivity activity) {
        // The key has the form ViewModelProvider uses by default, its DefaultKey prefix followed
        // by the class's full name.
        return (PlayerViewModel) activity.e().get("androidx.lifecycle.ViewModelProvider.DefaultKey:app.camera.PlayerViewModel");
    }

    @Test
    public void pictureZoomsByButtonsPinchAndDoubleTapAndRotates() {
        // The size reported below packs 1000 in the upper 32 bits and 500 in the lower, so the
        // pinch at 500,250 is at its centre.
        launch();
        // The device's part: the picture's size as its layout reports it.
        first(Screen.current.root, n -> n.onSizeChanged != null).onSizeChanged.invoke(new J0.j_2(1000L << 32 | 500L));
        // The buttons step by 0.5x within 1x..5x: "-" is disabled at 1x, "+" at 5x.
        assertFalse(tap("\u2212"));
        // 1 + 8 × 0.5 = 5, so eight taps reach 5.0x and the ninth finds "+" disabled.
        for (int step = 0; step < 8; step++) {
            assertTrue(tap("+"));
        }
        assertNotNull(Screen.dump(), Screen.find("5.0x"));
        assertFalse(tap("+"));
        // A double tap on a zoomed picture goes back to 1x; at 1x it zooms 2x about the tapped point (the rule is PanZoomTest's).
        assertTrue(Screen.doubleTap(picture(), 100f, 100f));
        idle();
        assertNotNull(Screen.find("1.0x"));
        assertTrue(Screen.doubleTap(picture(), 100f, 100f));
        idle();
        assertEquals(2f, first(Screen.current.root, n -> n.layer != null).layer.scaleX, 1e-3f);
        // A pinch step of 1.5 about the centre.
        assertTrue(Screen.transform(picture(), 500f, 250f, 0f, 0f, 1.5f));
        idle();
        assertNotNull(Screen.find("3.0x"));
        assertTrue(tap("Rotate"));
        assertEquals(90f, first(Screen.current.root, n -> n.layer != null).layer.rotationZ, 1e-3f);
    }

    @Test
    public void layoutFollowsOrientationAndATapTogglesTheOverlay() {
        launch();
        // Portrait: header, picture, connection form and controls panel; no tap toggle.
        assertNotNull(Screen.find("YooFree"));
        assertNotNull(Screen.find("Address"));
        assertNotNull(Screen.find("Rotate"));
        // Portrait has no single-tap handler, so a tap on the picture toggles nothing there.
        assertNull(first(Screen.current.root, n -> n.onTap != null));
        RuntimeEnvironment.setQualifiers("+land");
        // setQualifiers only changes the configuration; configurationChange() hands it to the
        // running activity.
        controller.configurationChange();
        idle();
        // Landscape: the picture fills the screen under an overlay of the header and compact controls.
        assertNull(Screen.find("Address"));
        assertNull(Screen.find("Rotate"));
        assertNotNull(Screen.find("YooFree"));
        assertNotNull(Screen.find("+"));
        // Each tap on the picture flips the overlay, so the second tap brings the header back.
        assertTrue(Screen.tap(picture(), 10f, 10f));
        idle();
        assertNull(Screen.find("YooFree"));
        assertNull(Screen.find("+"));
        assertTrue(Screen.tap(picture(), 10f, 10f));
        idle();
        assertNotNull(Screen.find("YooFree"));
    }

    @Test
    public void connectSavesHostAndPasswordTheNextStartRestoresThemAndTheScreenStaysOnWhilePlaying() throws Exception {
        // A loopback listener that never answers keeps the connection open while the test looks.
        java.net.ServerSocket camera = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
        String address = "127.0.0.1:" + camera.getLocalPort();
        MainActivity activity = launch();
        String connect = activity.getString(R.string.action_connect);
        String disconnect = activity.getString(R.string.action_disconnect);
        // Connect is disabled while Address is empty, so the tap reports false.
        assertFalse("no address yet", tap(connect));
        giveSurface();
        type("Address", address);
        type("Password", "secret");
        assertTrue(tap(connect));
        // The status line shows the connecting state (the silent listener keeps it there).
        String connecting = activity.getString(R.string.status_connecting, address);
        assertEquals(connecting, Screen.find(connecting).text);
        // Host and password are saved by the connect tap itself, before the listener could answer.
        SharedPreferences prefs = activity.getSharedPreferences("yoofree", 0);
        assertEquals(address, prefs.getString("host", null));
        assertEquals("secret", prefs.getString("pass", null));
        assertTrue(model(activity).isPlaying());
        assertNull("the form hides while playing", Screen.find("Address"));
        int keepOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        assertTrue((activity.getWindow().getAttributes().flags & keepOn) != 0);
        assertTrue(tap(disconnect));
        assertFalse(model(activity).isPlaying());
        assertEquals(0, activity.getWindow().getAttributes().flags & keepOn);
        // A manual teardown and relaunch stand for a restart; clearing controller leaves close()
        // only the second activity.
        controller.pause().stop().destroy();
        controller = null;
        launch();
        // find matches the field's label; the value sits on its parent node.
        assertEquals(address, Screen.find("Address").parent.value);
        assertEquals("secret", Screen.find("Password").parent.value);
        camera.close();
    }
}
