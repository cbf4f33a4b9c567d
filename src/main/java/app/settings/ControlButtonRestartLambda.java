/*
 * Recomposition callback for one ControlButton call: the constructor captures all of its arguments
 * and both masks, and invoke replays them with the composer after unboxing the second argument.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ComposeHelpers;

/**
 * Re-runs ControlButton with all nine captured values, in the order its parameters take them.
 */
public final class ControlButtonRestartLambda implements Function2 {
    public final float size;
    public final int changedBits;   // passed on to updateChangedFlags
    public final int defaultBits;   // default-argument mask of ControlButton
    public final boolean enabled;
    public final long backgroundColor;
    public final long contentColor;
    public final Function0 onClick;
    public final String description;
    public final String title;

    /**
     * The parameter order matches ControlButton's, so a caller can copy its argument list; an int
     * size such as 44 widens to 44.0f.
     */
    public ControlButtonRestartLambda(String title, String description, Function0 onClick, boolean enabled, float size, long backgroundColor, long contentColor, int changedBits, int defaultBits) {
        this.title = title;
        this.description = description;
        this.onClick = onClick;
        this.enabled = enabled;
        this.size = size;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        D.r_2 composer = (D.r_2) first;
        Integer nextSnapshotId = (Integer) second;
        // Unboxing fails on null; the number is otherwise unused.
        nextSnapshotId.intValue();
        // Bit 0 is set only on changedBits; defaultBits is passed through as is.
        int flags = ComposeHelpers.updateChangedFlags(changedBits | 1);
        // For example, changedBits 0x6030 becomes 0x6031, while defaultBits 96 arrives unchanged.
        SettingsComposablesKt.ControlButton(title, description, onClick, enabled, size, backgroundColor, contentColor, composer, flags, defaultBits);
        return Unit.INSTANCE;
    }
}
