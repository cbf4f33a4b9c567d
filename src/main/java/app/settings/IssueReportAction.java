/*
 * Runs one of three actions, chosen by kind, when invoked with no arguments: it opens a link in a
 * viewer activity, stores a new URL in a player view model's URL state, or builds a prefilled
 * issue report and opens it as a web page. The owner and argument fields are cast differently for
 * each kind, so the constructor values must match the kind. The report combines device details,
 * the view model's playback and recording flags, and the tail of the shared app log. Any throwable
 * that escapes the switch is rethrown unchecked.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import java.util.Map;
import java.util.Set;

import app.camera.PlayerViewModel;
import logging.AppLog;

import br.yoofree.app.R;

public final class IssueReportAction implements Function0 {
    public final Object argument;   // link, new value or view model, depending on kind
    public final int kind;          // selects the action
    public final Object owner;      // context or view model

    public IssueReportAction(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0:
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse((String) argument));
                        ((Context) owner).startActivity(intent);
                    } catch (Throwable e) {
                        // Any failure parsing or launching the link is caught and dropped, so
                        // this kind never throws.
                        s0.h_2.i(e);
                    }
                    return Unit.INSTANCE;
                // Kind 1 expects owner to be the PlayerViewModel and argument the new URL string;
                // a wrong type fails the cast, and the outer catch rethrows the error.
                case 1:
                    PlayerViewModel viewModel = (PlayerViewModel) owner;
                    viewModel.getClass();
                    String url = (String) argument;
                    H1.j_2.e(url, "<set-?>");
                    viewModel.getUrlState().setValue(url);
                    return Unit.INSTANCE;
                // Every kind other than 0 and 1 builds the report, with owner as the Context and
                // argument as the PlayerViewModel.
                default:
                    Context context = (Context) owner;
                    PlayerViewModel viewModel2 = (PlayerViewModel) argument;
                    // A LinkedHashMap keeps insertion order, so playback is listed before
                    // recording in the report.
                    Map of = new java.util.LinkedHashMap();
                    Object lock = AppLog.lock;
                    String string = context.getString(R.string.section_playback);
                    String valueOf = String.valueOf(viewModel2.isPlaying());
                    of.put(string, valueOf);
                    String string2 = context.getString(R.string.recording_label);
                    String valueOf2 = String.valueOf(viewModel2.getRecording());
                    of.put(string2, valueOf2);
                    StringBuilder sb = new StringBuilder();
                    sb.append(context.getString(R.string.issue_describe));
                    sb.append("\n\n");
                    sb.append("**Version:** 1.0.12 (17)\n");
                    sb.append("**Device:** " + Build.MANUFACTURER + " " + Build.MODEL + "\n**Android:** " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")\n");
                    for (Map.Entry entry : (Set<Map.Entry>) of.entrySet()) {
                        String str = (String) entry.getKey();
                        String str2 = (String) entry.getValue();
                        sb.append("**");
                        sb.append(str);
                        sb.append(":** ");
                        sb.append(str2);
                        sb.append("\n");
                    }
                    sb.append("\n<details><summary>" + context.getString(R.string.issue_log_hint) + "</summary>\n\n```\n");
                    String joinToString;
                    // AppLog.entries is joined while holding AppLog.lock, so the snapshot cannot
                    // interleave with any code that synchronizes on the same lock.
                    synchronized (AppLog.lock) {
                        joinToString = String.join("\n", AppLog.entries);
                    }
                    // Keep only the tail of the log, starting after a line break
                    if (joinToString.length() > 5500) {
                        // Example: a 6000-character log starts the scan at index 500. If the next
                        // line break is at 503, the kept text begins at 504, so no partial line is
                        // shown. If no break follows, the scan reaches the end and Math.min clamps
                        // the start, leaving only the marker line.
                        int length = joinToString.length() - 5500;
                        while (length < joinToString.length() && joinToString.charAt(length) != '\n') {
                            length++;
                        }
                        int i = length + 1;
                        String substring = joinToString.substring(Math.min(i, joinToString.length()));
                        H1.j_2.d(substring, "substring(...)");
                        joinToString = "…(inicio aparado)…\n".concat(substring);
                    }
                    sb.append(joinToString);
                    sb.append("\n```\n</details>\n");
                    String sb2 = sb.toString();
                    H1.j_2.d(sb2, "toString(...)");
                    Uri parse = Uri.parse("https://github.com/example-user/example-app/issues/new");
                    Uri.Builder buildUpon = parse.buildUpon();
                    // getPackageInfo can throw a checked NameNotFoundException; it is not caught
                    // here and leaves through the outer rethrow.
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    // appendQueryParameter encodes the title and body, so the Markdown, line
                    // breaks and log text can be carried in the query string.
                    Uri build = buildUpon.appendQueryParameter("title", context.getString(R.string.issue_title_prefix, packageInfo.versionName)).appendQueryParameter("body", sb2).build();
                    Object result = Unit.INSTANCE;
                    try {
                        Intent intent2 = new Intent("android.intent.action.VIEW", build);
                        context.startActivity(intent2);
                    } catch (Throwable th) {
                        result = s0.h_2.i(th);
                    }
                    // result stays UNIT unless the launch threw; a failure held in it shows the
                    // toast.
                    if (u1.i_2.a(result) != null) {
                        Toast.makeText(context, context.getString(R.string.issue_no_browser), Toast.LENGTH_SHORT).show();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable nonLocalReturn) {
            // rethrow lets a checked exception escape invoke, which declares none, without
            // wrapping it.
            throw rethrow(nonLocalReturn);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
