/*
 * Static helpers through which tests act on the app as a user does: each action finds a node in
 * compose.Screen's current tree, acts on it and runs the main looper, so the next find sees the
 * recomposed screen. within() polls with real sleeps between looper runs so background threads can
 * post their results.
 */
package br.yoofree.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.TextureView;

import compose.Node;
import compose.Screen;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** What the tests do as a user does: start the app, tap, type and wait on the screen (compose.Screen's driver). */
public final class ScreenUser {
    private ScreenUser() {
    }

    public static ActivityController<MainActivity> launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // setup() runs the activity up to resumed; idle() then runs posted work so the first
        // screen is composed.
        idle();
        return controller;
    }

    /** The device's part: the picture's TextureView gets its SurfaceTexture. */
    public static void giveSurface() {
        TextureView view = (TextureView) Screen.find("AndroidView").view;
        // Texture name 0 and 640x360 go straight to the view's listener; the cast fails if the
        // node's view is not a TextureView.
        view.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the control whose text or description is label; false when it is disabled. */
    public static boolean tap(String label) {
        Node node = Screen.find(label);
        // A missing label fails with the whole tree in the message rather than passing null to
        // click.
        assertNotNull(label + " in\n" + Screen.dump(), node);
        boolean tapped = Screen.click(node);
        idle();
        return tapped;
    }

    public static void type(String field, String text) {
        assertTrue(field, Screen.setValue(Screen.find(field), text));
        idle();
    }

    /** Whether a node shows exactly this text or description. */
    public static boolean shown(String text) {
        Node node = Screen.find(text);
        return node != null && (text.equals(node.text) || text.equals(node.description));
    }

    public static void awaitShown(String text) throws InterruptedException {
        assertTrue(text + " in\n" + Screen.dump(), within(() -> shown(text)));
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        assertTrue(within(condition));
    }

    /** Whether the condition holds within 10 s, running the main looper (statuses, recompositions) meanwhile. */
    private static boolean within(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms make about 10 s, and one more check follows the last sleep.
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        idle();
        return condition.getAsBoolean();
    }
}
