/*
 * Saves the player view model's current URL under "host" and its credentials value under "pass",
 * then toggles playback. apply() updates the preferences in memory at once and writes them to disk
 * in the background, so togglePlayback does not wait for the write. The two kind branches are
 * identical, so every kind value gives the same result.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.SharedPreferences;

import app.camera.PlayerViewModel;

public final class SavePreferencesAction implements Function0 {
    public final int kind;          // selects the branch; both do the same
    public final SharedPreferences preferences;
    public final PlayerViewModel state;

    public SavePreferencesAction(SharedPreferences preferences, PlayerViewModel state, int kind) {
        this.kind = kind;
        this.preferences = preferences;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                preferences.edit().putString("host", state.getUrl()).putString("pass", (String) state.credentials.getValue()).apply();
                state.togglePlayback();
                break;
            default:
                preferences.edit().putString("host", state.getUrl()).putString("pass", (String) state.credentials.getValue()).apply();
                state.togglePlayback();
                break;
        }
        return Unit.INSTANCE;
    }
}
