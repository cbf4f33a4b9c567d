/*
 * Recomposition callback that replays one IconLabel call, passing the captured key, title and
 * subtitle unchanged.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposeHelpers;

/**
 * Re-runs IconLabel with the captured key, title and subtitle.
 */
public final class IconLabelRestartLambda implements Function2 {
    public final int changedBits;   // passed on to updateChangedFlags
    public final int groupKey;      // first argument of IconLabel
    public final String subtitle;
    public final String title;

    /**
     * groupKey and changedBits are both int, so swapping them compiles yet sends the mask as
     * IconLabel's key.
     */
    public IconLabelRestartLambda(int groupKey, int changedBits, String title, String subtitle) {
        this.groupKey = groupKey;
        this.title = title;
        this.subtitle = subtitle;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        D.r_2 composer = (D.r_2) first;
        Integer nextSnapshotId = (Integer) second;
        // Unboxing fails on null; the number is otherwise unused.
        nextSnapshotId.intValue();
        // Bit 0 is always set on the flags passed on, whatever changedBits holds.
        int flags = ComposeHelpers.updateChangedFlags(changedBits | 1);
        // changedBits 2 becomes 3 before updateChangedFlags.
        SettingsComposablesKt.IconLabel(groupKey, title, subtitle, composer, flags);
        return Unit.INSTANCE;
    }
}
