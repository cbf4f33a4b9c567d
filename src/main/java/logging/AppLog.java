/*
 * Keeps timestamped log lines in a static deque capped at 500. log formats the line outside the
 * lock and only appends and trims inside it, so all threads share one bounded buffer. Lines land
 * in lock order, which can differ slightly from their timestamps.
 */
package logging;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Locale;

/**
 * The app's log: the last lines in memory (the issue report carries them).
 */
public final class AppLog {
    public static final AppLog instance = new AppLog();
    public static final Object lock = new Object();
    public static final ArrayDeque<String> entries = new ArrayDeque<>();

    private AppLog() {
    }

    public static void log(String level, String tag, String msg) {
        // A new SimpleDateFormat per call because that class is not thread-safe and this line runs
        // before the lock; Locale.US keeps the digits ASCII.
        String line = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date()) + " " + level + " " + tag + ": " + msg;
        synchronized (lock) {
            entries.addLast(line);
            // Only the newest 500 lines are kept.
            if (entries.size() > 500) {
                entries.removeFirst();
            }
        }
    }
}
