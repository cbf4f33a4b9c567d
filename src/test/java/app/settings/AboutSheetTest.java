package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import app.camera.PlayerViewModel;
import app.camera.SettingsCallback;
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

    @Test
    public void openAndCloseTheSheet() {
        D.g0_2 showAbout = D.d_2.J(Boolean.FALSE, D.a0_2.m);
        new StateTogglerLambda(0, showAbout).a();
        assertEquals(Boolean.TRUE, showAbout.getValue());
        new StateTogglerLambda(2, showAbout).a();
        assertEquals(Boolean.FALSE, showAbout.getValue());
        new StateTogglerLambda(1, showAbout).a();
        assertEquals(Boolean.TRUE, showAbout.getValue());
    }

    @Test
    public void themeChipSelectsItselfAndIsSaved() {
        assertEquals(KeyboardAction.SYSTEM, ThemeModeParser.fromKey(null));
        assertEquals(KeyboardAction.SYSTEM, ThemeModeParser.fromKey("purple"));
        D.g0_2 themeState = D.d_2.J(ThemeModeParser.fromKey(prefs.getString("theme", null)), D.a0_2.m);
        D.g0_2 selection = D.d_2.J(themeState.getValue(), D.a0_2.m);
        new ClickAction(KeyboardAction.DARK, new SettingsCallback(prefs, 0, themeState), selection).a();
        assertEquals(KeyboardAction.DARK, selection.getValue());
        assertEquals(KeyboardAction.DARK, themeState.getValue());
        assertEquals("dark", prefs.getString("theme", null));
        // the next start reads it back
        assertEquals(KeyboardAction.DARK, ThemeModeParser.fromKey(prefs.getString("theme", null)));
        assertEquals(3, KeyboardAction.entries.size());
    }

    @Test
    public void invertSwitchIsSaved() {
        PlayerViewModel vm = new PlayerViewModel(app);
        new SettingsCallback(vm, prefs).k(Boolean.TRUE);
        assertEquals(Boolean.TRUE, vm.getInvertState().getValue());
        assertTrue(prefs.getBoolean("ptzInvert", false));
        new SettingsCallback(vm, prefs).k(Boolean.FALSE);
        assertFalse(prefs.getBoolean("ptzInvert", true));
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
        for (int i = 0; i < 300; i++) {
            AppLog.log("I", "test", "line " + i + " of the diagnostic log, long enough to matter");
        }
        List<String> lines = new ArrayList<>();
        synchronized (AppLog.lock) {
            for (Object entry : AppLog.entries) {
                lines.add(String.valueOf(entry));
            }
        }
        String all = String.join("\n", lines);
        assertTrue(all.length() > 5500);
        G1.a_2 report = new IssueReportAction(activity, 2, new PlayerViewModel(app));
        report.a();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        Uri uri = intent.getData();
        assertTrue(uri.toString().startsWith("https://github.com/example-user/example-app/issues/new?"));
        String body = uri.getQueryParameter("body");
        assertTrue(body.contains("**Device:** " + Build.MANUFACTURER + " " + Build.MODEL + "\n"));
        assertTrue(body.contains("**" + app.getString(R.string.section_playback) + ":** false\n"));
        assertTrue(body.contains("**" + app.getString(R.string.recording_label) + ":** false\n"));
        String log = body.substring(body.indexOf("```\n") + 4, body.lastIndexOf("\n```"));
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
