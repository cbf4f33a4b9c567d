/*
 * Recomposition callback that repeats one of three SettingsComposablesKt calls, chosen by kind: 0
 * for ContentSurface, 1 for StatusLabel and anything else for SettingsRoute. Each branch first
 * unboxes the second argument, then passes the composer and updateChangedFlags(changedBits | 1).
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposeHelpers;
import app.camera.PlayerViewModel;

/**
 * Re-runs one composable with the captured target; kind picks which, and target must match that
 * composable's parameter type or the cast throws.
 */
public final class ComposableRestartLambda implements Function2 {
    public final int changedBits;   // passed on to updateChangedFlags
    public final int kind;          // selects the composable to restart
    public final Object target;     // first argument of that composable

    /**
     * The arguments run changedBits, kind, target; kind 2 with a PlayerViewModel target would fail
     * the Function1 cast.
     */
    public ComposableRestartLambda(int changedBits, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        D.r_2 composer = (D.r_2) first;
        // A second argument that is not an Integer throws ClassCastException here, before any
        // branch runs.
        Integer nextSnapshotId = (Integer) second;
        switch (kind) {
            case 0:
                // Unboxing fails on null; the number is otherwise unused.
                nextSnapshotId.intValue();
                // changedBits 4 becomes 5 before updateChangedFlags.
                int contentFlags = ComposeHelpers.updateChangedFlags(changedBits | 1);
                SettingsComposablesKt.ContentSurface((PlayerViewModel) target, composer, contentFlags);
                return Unit.INSTANCE;
            case 1:
                nextSnapshotId.intValue();
                int statusFlags = ComposeHelpers.updateChangedFlags(changedBits | 1);
                SettingsComposablesKt.StatusLabel((PlayerViewModel) target, composer, statusFlags);
                return Unit.INSTANCE;
            // Any kind besides 0 and 1 comes here, so target must then be an ErrorCallback.
            default:
                nextSnapshotId.intValue();
                int routeFlags = ComposeHelpers.updateChangedFlags(changedBits | 1);
                // The cast checks only for Function1, so any one-argument Kotlin function passes
                // it.
                SettingsComposablesKt.SettingsRoute((Function1) target, composer, routeFlags);
                return Unit.INSTANCE;
        }
    }
}
