/*
 * Opens the About sheet from the player's Settings button before each test and checks what its
 * controls do. The theme chips and invert switch write preferences and recolour the screen, and
 * Copy puts the serial on the clipboard. The info and link buttons start activities, and the issue
 * report builds a prefilled link with the device, playback state and app log. Setup first stores a
 * theme value the app does not know, so every test starts from that fallback. One test recreates
 * the controller, and close always destroys whichever controller is current.
 */
package app.settings;

import static br.yoofree.app.ScreenUser.await;
import static br.yoofree.app.ScreenUser.giveSurface;
import static br.yoofree.app.ScreenUser.idle;
import static br.yoofree.app.ScreenUser.launch;
import static br.yoofree.app.ScreenUser.shown;
import static br.yoofree.app.ScreenUser.tap;
import static br.yoofree.app.ScreenUser.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import br.yoofree.app.MainActivity;
import br.yoofree.app.R;
import compose.Screen;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The About sheet through the player screen's Settings button. */
@RunWith(RobolectricTestRunner.class)
public class AboutSheetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same preferences file, in private mode 0, that the assertions read back, so values
     * written here are the ones the app sees at launch.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("yoofree", 0);
    private ActivityController<MainActivity> controller;

    @Before
    public void openTheSheet() {
        // A theme saved by another version, which this one does not know.
        prefs.edit().putString("theme", "purple").commit();
        controller = launch();
        // Checking that the description is absent before the tap proves that the Settings tap is
        // what opens the sheet.
        assertFalse(shown(app.getString(R.string.about_desc)));
        assertTrue(tap("Settings"));
        assertTrue(shown(app.getString(R.string.about_desc)));
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private static long screenColour() {
        // Reads the colour of the root's first child; comparing these numbers is how the tests
        // detect a theme change.
        return Screen.current.root.children.get(0).color;
    }

    /** The link the last tap started from the activity (the sheet's context). */
    private Uri started(String label) {
        assertTrue(tap(label));
        // getNextStartedActivity takes the intent off the activity's queue, so each call sees only
        // the intent started by the tap just made.
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getData();
    }

    @Test
    @Config(qualifiers = "night")
    public void themeChipsAndInvertSwitchAreSavedAndTheSheetCloses() {
        // The unknown theme is the system's, dark at night.
        long unknown = screenColour();
        assertTrue(tap(app.getString(R.string.theme_light)));
        assertEquals("light", prefs.getString("theme", null));
        long light = screenColour();
        assertNotEquals("the screen's colours follow the theme", unknown, light);
        assertTrue(tap(app.getString(R.string.theme_dark)));
        assertEquals("dark", prefs.getString("theme", null));
        // Dark gives the same colour as the unknown theme, which under the night qualifier shows
        // the fallback follows the system's dark setting.
        assertEquals(unknown, screenColour());
        assertTrue(tap(app.getString(R.string.theme_light)));
        // Light is chosen again before closing, so the relaunch below can be compared with the
        // light colour.
        assertTrue(tap("Switch"));
        assertTrue(prefs.getBoolean("ptzInvert", false));
        assertTrue(Screen.dismiss());
        idle();
        assertFalse(shown(app.getString(R.string.about_desc)));
        // Relaunching checks that the saved preference, not in-memory state, sets the theme.
        // close() then destroys this second controller.
        controller.pause().stop().destroy();
        controller = launch();
        assertEquals("the next start keeps the theme", light, screenColour());
    }

    @Test
    public void copyPutsTheShownSerialOnTheClipboard() {
        assertTrue(tap(app.getString(R.string.copy)));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService("clipboard");
        String serial = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The expected serial line is rebuilt from the clipboard value with the same template, so
        // the test matches without knowing the serial.
        assertTrue(shown(app.getString(R.string.serial_template, serial)));
        assertEquals(app.getString(R.string.serial_copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void infoButtonOpensTheAppDetails() {
        assertTrue(tap(app.getString(R.string.app_info)));
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.getAction());
        assertEquals("package:" + app.getPackageName(), intent.getDataString());
    }

    @Test
    public void linksOpenInTheBrowser() {
        assertEquals("https://project.example/", started(app.getString(R.string.buy_me_a_coffee)).toString());
        assertEquals("https://github.com/example-dev/example-app", started(app.getString(R.string.github_release_repository)).toString());
    }

    @Test
    public void issueReportCarriesTheDeviceThePlaybackAndTheAppLog() throws Exception {
        // The sheet is closed first because the address field and Connect button are on the player
        // screen.
        assertTrue(Screen.dismiss());
        idle();
        // A connection the camera refuses: the app logs the surface and the failure.
        int closed;
        try (ServerSocket gone = new ServerSocket(0)) {
            closed = gone.getLocalPort();
        }
        // Providing a surface makes the app log it, which the log assertion below expects.
        giveSurface();
        type("Address", "127.0.0.1:" + closed);
        assertTrue(tap(app.getString(R.string.action_connect)));
        // Waits until the error status is shown, so the failure has been logged before the report
        // is built.
        await(() -> Screen.find(app.getString(R.string.status_error, "")) != null);
        assertTrue(tap("Settings"));
        Uri uri = started(app.getString(R.string.report_issue));
        assertTrue(uri.toString().startsWith("https://github.com/example-user/example-app/issues/new?"));
        assertEquals(app.getString(R.string.issue_title_prefix, "1.0.12"), uri.getQueryParameter("title"));
        String body = uri.getQueryParameter("body");
        assertTrue(body.contains("**Device:** " + Build.MANUFACTURER + " " + Build.MODEL + "\n"));
        assertTrue(body.contains("**" + app.getString(R.string.section_playback) + ":** true\n"));
        assertTrue(body.contains("**" + app.getString(R.string.recording_label) + ":** false\n"));
        // The log is the text between the first opening fence and the last closing fence; the +4
        // skips the fence and its newline.
        String log = body.substring(body.indexOf("```\n") + 4, body.lastIndexOf("\n```"));
        assertTrue(log, log.contains("INFO DEC: surface anexada\n"));
        assertTrue(log, log.contains("ERROR RTSP: erro: "));
    }

    @Test
    public void issueReportWithoutBrowserShowsAToast() {
        // With activity checking on, starting an intent that no activity handles fails, so the
        // app's toast path runs.
        shadowOf(app).checkActivities(true);
        assertTrue(tap(app.getString(R.string.report_issue)));
        // No intent is recorded because the start failed.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertEquals(app.getString(R.string.issue_no_browser), ShadowToast.getTextOfLatestToast());
    }
}
