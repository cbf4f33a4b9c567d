/*
 * Runs the app as a console: main() runs the single JUnit test run(), which launches MainActivity,
 * reads one command per line from standard input, performs it through compose.Screen's driver and
 * calls settle() to run the app and print what changed. settle() keeps cursors into the shared
 * logs (logged, toasts, lastAppLog) so each round prints only new lines, and gives each new
 * TextureView a surface. The loop ends on quit or end of input.
 */
package br.yoofree.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;

import app.camera.CommandCallback;
import compose.Node;
import compose.Screen;

import logging.AppLog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.IdentityHashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts MainActivity under Robolectric, prints the screen and the app's log lines, then takes commands
 * on standard input (see README) and prints the screen after each. The device's part only: the picture's
 * TextureView gets a SurfaceTexture, and Robolectric gets an HEVC decoder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PcmAudioTrack.class)
public class Start {
    /**
     * Keyed by identity, so each TextureView instance gets its surface once and views made after a
     * restart are new keys.
     */
    private final IdentityHashMap<View, Boolean> surfaces = new IdentityHashMap<>();
    private int logged;
    private int toasts;
    private String lastAppLog;

    public static void main(String[] args) {
        // Set before JUnit starts so Robolectric loads plain Android jars; the exit code is 0 only
        // when run() passed.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // Buffers of 1 << 20 = 1,048,576 bytes each; the decoder copies its input to its output.
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_HEVC,
                new ShadowMediaCodec.CodecConfig(1 << 20, 1 << 20, (in, out) -> out.put(in)));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        boolean landscape = false;
        settle(0);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // w splits off the command; a is the rest in words, a single empty string when there
            // is none, so a[0] always exists.
            String[] w = line.trim().split("\\s+", 2);
            String rest = w.length > 1 ? w[1] : "";
            String[] a = rest.split("\\s+");
            boolean done = true;
            switch (w[0]) {
                case "tap":
                    // A tap that would start the LAN scan is refused unless YF_NETNS is set;
                    // continue skips settle for that line.
                    if (startsScan(Screen.find(rest)) && System.getenv("YF_NETNS") == null) {
                        System.out.println("the LAN scan runs only in its own network namespace: bash src/test/netns-scan.sh start");
                        continue;
                    }
                    done = rest.equals("picture") ? Screen.tap(Screen.find("AndroidView"), 10f, 10f) : Screen.click(Screen.find(rest));
                    break;
                case "type": {
                    String[] f = rest.split("\\s+", 2);
                    // The first word names the field and the rest, spaces included, is the text;
                    // with no text the field is set to an empty string.
                    done = Screen.setValue(Screen.find(f[0]), f.length > 1 ? f[1] : "");
                    break;
                }
                case "doubletap": done = Screen.doubleTap(Screen.find("AndroidView"), f(a, 0), f(a, 1)); break;
                case "pinch":
                    // The driver takes x, y, pan x, pan y, zoom while the command lists zoom
                    // third: pinch 500 250 1.5 becomes transform(500, 250, 0, 0, 1.5).
                    done = Screen.transform(Screen.find("AndroidView"), f(a, 0), f(a, 1), f(a, 3), f(a, 4), f(a, 2));
                    break;
                case "dismiss": done = Screen.dismiss(); break;
                case "turn":
                    landscape = !landscape;
                    RuntimeEnvironment.setQualifiers(landscape ? "+land" : "+port");
                    controller.configurationChange();
                    break;
                case "restart":
                    controller.pause().stop().destroy();
                    controller = Robolectric.buildActivity(MainActivity.class).setup();
                    break;
                case "wait": settle(a[0].isEmpty() ? 1000 : Long.parseLong(a[0])); break;
                case "show": break;
                case "quit": return;
                default: System.out.println("? commands: tap TEXT | tap picture | type FIELD TEXT | doubletap X Y | pinch X Y ZOOM [PANX PANY] | dismiss | turn | restart | wait MS | show | quit");
            }
            if (!done) System.out.println("(nothing to do that on)");
            settle(100);
        }
    }

    /** Whether a tap on node would reach the scan button's action (CommandCallback case 7). */
    private static boolean startsScan(Node node) {
        for (; node != null && node.onClick == null; node = node.parent) ;
        return node != null && node.onClick instanceof CommandCallback && ((CommandCallback) node.onClick).caseId == 7;
    }

    private static float f(String[] a, int i) {
        // Missing or empty arguments give 0, except index 2, a pinch's zoom, which gives 1 so the
        // pinch does not scale.
        return i < a.length && !a[i].isEmpty() ? Float.parseFloat(a[i]) : (i == 2 ? 1f : 0f);
    }

    /** Lets the app run for ms milliseconds, then prints its new log lines and the screen. */
    private void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        // Runs at least once even for settle(0); the 10 ms sleep gives background threads time to
        // post work to the looper.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            giveSurface(Screen.current.root);
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; logged < logs.size(); logged++) {
            ShadowLog.LogItem item = logs.get(logged);
            if (item.tag.startsWith("YooFree")) System.out.println("log " + item.tag + ": " + item.msg);
        }
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            System.out.println("started " + intent + (intent.getData() != null ? " " + intent.getData() : ""));
        }
        if (toasts < ShadowToast.shownToastCount()) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        synchronized (AppLog.lock) {
            // Printing resumes after the entry printed last, or covers all entries if none was
            // printed yet or it has left entries: with a, b, c and lastAppLog b, only c prints, as
            // seen turns true after b's own check.
            boolean seen = lastAppLog == null || !AppLog.entries.contains(lastAppLog);
            for (String entry : AppLog.entries) {
                if (seen) System.out.println("applog " + entry);
                seen |= entry == lastAppLog;
            }
            lastAppLog = AppLog.entries.peekLast();
        }
        System.out.println("---- screen ----\n" + Screen.dump() + "----------------");
    }

    private void giveSurface(Node node) {
        if (node.view instanceof TextureView && surfaces.put(node.view, true) == null) {
            TextureView view = (TextureView) node.view;
            // At least 1 each, since a view not yet laid out reports 0.
            view.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), Math.max(1, view.getWidth()), Math.max(1, view.getHeight()));
        }
        for (Node child : node.children) giveSurface(child);
    }
}
