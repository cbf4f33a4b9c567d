/*
 * Recomposition callback that replays one Header call with the captured view model and about-click
 * action.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.camera.PlayerViewModel;

/**
 * Re-runs Header with the captured view model and about-click action.
 */
public final class HeaderRestartLambda implements Function2 {
    public final int changedBits;   // passed on to updateChangedFlags
    public final int kind;          // 0, the only kind: Header
    public final Function0 onAboutClick;
    public final PlayerViewModel state;

    public HeaderRestartLambda(PlayerViewModel state, Function0 onAboutClick, int changedBits, int kind) {
        this.kind = kind;
        this.state = state;
        this.onAboutClick = onAboutClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ((Integer) second).intValue();
        // The flags are built inline, so changedBits 0 reaches Header as updateChangedFlags(1).
        SettingsComposablesKt.Header(state, onAboutClick, (D.r_2) first, runtime.ComposeHelpers.updateChangedFlags(changedBits | 1));
        return Unit.INSTANCE;
    }
}
