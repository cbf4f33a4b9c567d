/*
 * Recomposition callback for the two control composables that SurfaceContentLambda and
 * OverlayContentLambda call directly with a state and a compact flag. invoke unboxes the second
 * argument, which throws on null, then calls DirectionPad or ZoomControls with
 * updateChangedFlags(changedBits | 1).
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposeHelpers;
import app.camera.PlayerViewModel;

/**
 * Re-runs DirectionPad for kind 0 and ZoomControls for any other kind, with the same captured
 * state and compact.
 */
public final class ControlsRestartLambda implements Function2 {
    public final int changedBits;   // passed on to updateChangedFlags
    public final boolean compact;
    public final int kind;          // selects the composable to restart
    public final PlayerViewModel state;

    /**
     * The arguments come as state, compact, changedBits, kind, while kind is assigned first; the
     * order of the assignments has no effect.
     */
    public ControlsRestartLambda(PlayerViewModel state, boolean compact, int changedBits, int kind) {
        this.kind = kind;
        this.state = state;
        this.compact = compact;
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
                int padFlags = ComposeHelpers.updateChangedFlags(changedBits | 1);
                SettingsComposablesKt.DirectionPad(state, compact, composer, padFlags);
                break;
            // Kind 1, 2 or any negative value restarts ZoomControls.
            default:
                int zoomFlags = ComposeHelpers.updateChangedFlags(changedBits | 1);
                SettingsComposablesKt.ZoomControls(state, compact, composer, zoomFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
