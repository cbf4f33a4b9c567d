/*
 * Recomposition callback shared by three composables: kind 0 replays PortraitLayout, 1 replays
 * LandscapeLayout, and any other value replays RoundButton. state is always passed as a
 * PlayerViewModel; source and callback are cast in each branch, to SharedPreferences and Function0
 * for the layouts and to P.o_2 and Function1 for the button.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.SharedPreferences;

import runtime.ComposeHelpers;
import app.camera.PlayerViewModel;

/**
 * Re-runs one of three composables; source and callback are cast per kind, so they must match the
 * chosen one or the call throws ClassCastException.
 */
public final class LayoutRestartLambda implements Function2 {
    public final Object callback;
    public final int changedBits;   // passed on to updateChangedFlags
    public final int kind;          // selects the composable to restart
    public final Object source;     // preferences or data store, depending on kind
    public final PlayerViewModel state;

    /**
     * The constructor takes changedBits before kind; both are int, so swapping them compiles and
     * restarts the wrong composable.
     */
    public LayoutRestartLambda(PlayerViewModel state, Object source, Object callback, int changedBits, int kind) {
        this.kind = kind;
        this.state = state;
        this.source = source;
        this.callback = callback;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        D.r_2 composer = (D.r_2) first;
        ((Integer) second).intValue();
        switch (kind) {
            case 0:
                // Bit 0 is always set on the flags passed on.
                int portraitFlags = ComposeHelpers.updateChangedFlags(changedBits | 1);
                // changedBits 8 reaches updateChangedFlags as 9.
                SettingsComposablesKt.PortraitLayout(state, (SharedPreferences) source, (Function0) callback, composer, portraitFlags);
                return Unit.INSTANCE;
            // Kinds 0 and 1 take the same argument types, so the same captures can serve either
            // layout.
            case 1:
                int landscapeFlags = ComposeHelpers.updateChangedFlags(changedBits | 1);
                SettingsComposablesKt.LandscapeLayout(state, (SharedPreferences) source, (Function0) callback, composer, landscapeFlags);
                return Unit.INSTANCE;
            // Any other kind needs a DataStore source and an ErrorCallback callback.
            default:
                int buttonFlags = ComposeHelpers.updateChangedFlags(changedBits | 1);
                // Kind 2, or any value other than 0 or 1, needs source to be a P.o_2 and callback
                // a Function1.
                SettingsComposablesKt.RoundButton(state, (P.o_2) source, (Function1) callback, composer, buttonFlags);
                return Unit.INSTANCE;
        }
    }
}
