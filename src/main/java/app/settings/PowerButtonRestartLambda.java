/*
 * Re-invokes PowerButton with the arguments captured at its last run. invoke takes the composer,
 * discards the Integer after unboxing it, ORs bit 0 into changedBits, runs that through
 * updateChangedFlags, and calls PowerButton with the same view model, preferences, both booleans
 * and the defaults mask.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.content.SharedPreferences;

import runtime.ComposeHelpers;
import app.camera.PlayerViewModel;

/**
 * Re-runs PowerButton with the captured state, preferences and booleans.
 */
public final class PowerButtonRestartLambda implements Function2 {
    public final int changedBits;   // passed on to updateChangedFlags
    public final boolean compact;
    public final boolean surfaceReady;
    public final int defaults;      // default-argument mask of PowerButton
    public final int kind;          // selects the branch; both do the same
    public final SharedPreferences preferences;
    public final PlayerViewModel state;

    /**
     * Two adjacent booleans and three adjacent ints mean a swapped pair compiles silently and only
     * changes what PowerButton receives; the order here follows PowerButton's own parameter order.
     */
    public PowerButtonRestartLambda(PlayerViewModel state, SharedPreferences preferences, boolean surfaceReady, boolean compact, int changedBits, int defaults, int kind) {
        this.kind = kind;
        this.state = state;
        this.preferences = preferences;
        this.surfaceReady = surfaceReady;
        this.compact = compact;
        this.changedBits = changedBits;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        // The second argument is unboxed on the next line and then discarded; that unboxing throws
        // on null, which is the only way it can fail.
        D.r_2 composer = (D.r_2) first;
        ((Integer) second).intValue();
        switch (kind) {
            case 0:
                // Only changedBits gets bit 0 set; defaults goes through unchanged as the
                // default-argument mask.
                int firstFlags = ComposeHelpers.updateChangedFlags(changedBits | 1);
                SettingsComposablesKt.PowerButton(state, preferences, surfaceReady, compact, composer, firstFlags, defaults);
                return Unit.INSTANCE;
            // Any kind besides 0 ends here; editing one branch alone makes kind start to matter.
            default:
                int otherFlags = ComposeHelpers.updateChangedFlags(changedBits | 1);
                SettingsComposablesKt.PowerButton(state, preferences, surfaceReady, compact, composer, otherFlags, defaults);
                return Unit.INSTANCE;
        }
    }
}
