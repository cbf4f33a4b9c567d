/*
 * Re-invokes ToggleSection with the view model, preferences and value it captured. invoke casts
 * the composer, unboxes the second argument, adjusts the flags and makes one call. No state is
 * kept between calls, so every invocation repeats the same call.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.content.SharedPreferences;

import runtime.ComposeHelpers;
import app.camera.PlayerViewModel;

/**
 * Re-runs ToggleSection with the captured state, preferences and value.
 */
public final class ToggleSectionRestartLambda implements Function2 {
    public final int changedBits;   // passed on to updateChangedFlags
    public final SharedPreferences preferences;
    public final PlayerViewModel state;
    public final boolean value;

    public ToggleSectionRestartLambda(PlayerViewModel state, SharedPreferences preferences, boolean value, int changedBits) {
        this.state = state;
        this.preferences = preferences;
        this.value = value;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        D.r_2 composer = (D.r_2) first;
        Integer nextSnapshotId = (Integer) second;
        // Unboxing fails on null; the number is otherwise unused.
        nextSnapshotId.intValue();
        // Bit 0 is always set on the flags passed on.
        int flags = ComposeHelpers.updateChangedFlags(changedBits | 1);
        // The value passed is the one captured at construction; reflecting a changed value
        // requires a new instance, not another invoke.
        SettingsComposablesKt.ToggleSection(state, preferences, value, composer, flags);
        return Unit.INSTANCE;
    }
}
