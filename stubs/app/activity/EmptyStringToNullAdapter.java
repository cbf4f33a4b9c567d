// Stand-in for androidx.activity.ComponentActivity.ReportFullyDrawnExecutorImpl (framework code R8 placed in an app package).
package app.activity;

public final class EmptyStringToNullAdapter {
    public Runnable pending;
}
