package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import br.yoofree.app.MainActivity;
import compose.Screen;
import org.robolectric.android.controller.ActivityController;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import app.camera.PlayerViewModel;
import app.textinput.j0_2;
import br.yoofree.app.R;
import logging.AppLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AboutSheetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("yoofree", 0);
    // Links start from the activity's context, as the sheet's LocalContext is the activity.
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(String label) {
        assertTrue(label, Screen.click(Screen.find(label)));
        idle();
    }

    @Test
    public void sheetOpensSavesThemeAndInvertAndCloses() {
        assertEquals("an unknown saved theme is the system's", KeyboardAction.SYSTEM, ThemeModeParser.fromKey("purple"));
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        long light = Screen.current.root.children.get(0).color;
        String desc = app.getString(R.string.about_desc);
        assertNull(Screen.find(desc));
        click("Settings");
        assertNotNull(Screen.find(desc));
        click("Dark");
        assertEquals("dark", prefs.getString("theme", null));
        long dark = Screen.current.root.children.get(0).color;
        assertNotEquals("the screen's colours follow the theme", light, dark);
        click("Switch");
        assertTrue(prefs.getBoolean("ptzInvert", false));
        assertTrue(Screen.dismiss());
        idle();
        assertNull(Screen.find(desc));
        first.pause().stop().destroy();
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertEquals("the next start keeps the theme", dark, Screen.current.root.children.get(0).color);
    }

    @Test
    public void copyPutsTheSerialOnTheClipboard() {
        new ClickAction(new j0_2(app), app).a();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService("clipboard");
        assertEquals("8eb4ec02-4a67-42b1-b3dc-6243efcd426a", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Serial copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void infoButtonOpensTheAppDetails() {
        new ContextAction(3, activity).a();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.getAction());
        assertEquals("package:" + app.getPackageName(), intent.getDataString());
    }

    @Test
    public void issueReportOpensTheNewIssueLinkWithDeviceDataAndLogTail() {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < 120; i++) {
            lines.add("line " + i + " of the diagnostic log, long enough to matter");
        }
        String all = String.join("\n", lines);
        G1.a_2 report = new IssueReportAction(activity, 2, new PlayerViewModel(app));
        // Holding the (reentrant) lock keeps other threads' lines out of the log until the report has read it.
        synchronized (AppLog.lock) {
            AppLog.entries.clear();
            AppLog.entries.addAll(lines);
            report.a();
        }
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        Uri uri = intent.getData();
        assertTrue(uri.toString().startsWith("https://github.com/example-user/example-app/issues/new?"));
        String body = uri.getQueryParameter("body");
        assertTrue(body.contains("**Device:** " + Build.MANUFACTURER + " " + Build.MODEL + "\n"));
        assertTrue(body.contains("**" + app.getString(R.string.section_playback) + ":** false\n"));
        assertTrue(body.contains("**" + app.getString(R.string.recording_label) + ":** false\n"));
        String log = body.substring(body.indexOf("```\n") + 4, body.lastIndexOf("\n```"));
        // The log's tail after the cut marker: at most 5500 chars, starting at a line start.
        String tail = log.substring(log.indexOf('\n') + 1);
        assertTrue(tail.length() <= 5500 && tail.length() > 5000);
        assertTrue(all.endsWith(tail));
        assertEquals('\n', all.charAt(all.length() - tail.length() - 1));
    }

    @Test
    public void issueReportWithoutBrowserShowsAToast() {
        shadowOf(app).checkActivities(true);
        G1.a_2 report = new IssueReportAction(activity, 2, new PlayerViewModel(app));
        report.a();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(app.getString(R.string.issue_no_browser), ShadowToast.getTextOfLatestToast());
    }
}
