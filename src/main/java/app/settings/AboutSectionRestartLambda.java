/*
 * Recomposition callback that repeats one AboutSection call: invoke takes the composer and a boxed
 * Integer, builds the flags from changedBits and passes the four captured values on unchanged. All
 * fields are final, so every invocation reuses the same objects.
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
 * Re-runs AboutSection with the captured state, preferences and both callbacks.
 */
public final class AboutSectionRestartLambda implements Function2 {
    public final int changedBits;   // passed on to updateChangedFlags
    public final SharedPreferences preferences;
    public final Function1 onChange;
    public final Function0 onSave;
    public final PlayerViewModel state;

    /**
     * changedBits is stored as given; bit 0 is added only in invoke, so 6 reaches
     * updateChangedFlags as 7.
     */
    public AboutSectionRestartLambda(PlayerViewModel state, SharedPreferences preferences, Function1 onChange, Function0 onSave, int changedBits) {
        this.state = state;
        this.preferences = preferences;
        this.onChange = onChange;
        this.onSave = onSave;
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
        // The order is state, preferences, onChange, onSave; onChange and onSave differ in type,
        // so swapping them would fail to compile.
        SettingsComposablesKt.AboutSection(state, preferences, onChange, onSave, composer, flags);
        return Unit.INSTANCE;
    }
}
