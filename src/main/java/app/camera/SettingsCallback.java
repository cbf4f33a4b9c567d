/*
 * Single-argument callback for settings and preview. caseId 0 saves a theme choice, 1 builds a
 * TextureView for the preview, and 2, which the two-argument constructor sets, saves the PTZ
 * invert flag. source and target hold case-specific objects and are cast on every call, so they
 * must match the case.
 */
package app.camera;

import kotlin.jvm.functions.Function1;

import D.g0_2;

import H1.j_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.TextureView;

import app.settings.ThemeMode;
import app.settings.PreviewSurfaceListener;

import kotlin.Unit;

public final class SettingsCallback implements Function1 {
    public final int caseId;
    public final Object source;
    public final Object target;

    public SettingsCallback(Object obj, int i, Object obj2) {
        this.caseId = i;
        this.source = obj;
        this.target = obj2;
    }

    public SettingsCallback(PlayerViewModel playerViewModel, SharedPreferences sharedPreferences) {
        this.caseId = 2;
        this.target = playerViewModel;
        this.source = sharedPreferences;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                ThemeMode themeMode = (ThemeMode) obj;
                j_2.e(themeMode, "mode");
                SharedPreferences sharedPreferences = (SharedPreferences) this.source;
                // The theme key is written to preferences before the state is set. apply writes
                // asynchronously, while the state change takes effect immediately.
                sharedPreferences.edit().putString("theme", themeMode.key).apply();
                ((g0_2) this.target).setValue(themeMode);
                return Unit.INSTANCE;
            case 1:
                Context context = (Context) obj;
                j_2.e(context, "ctx");
                TextureView textureView = new TextureView(context);
                textureView.setSurfaceTextureListener(new PreviewSurfaceListener((Function1) this.source, (PlayerViewModel) this.target));
                // This case returns the new view instead of Unit.
                return textureView;
            default:
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool.booleanValue();
                ((PlayerViewModel) this.target).getInvertState().setValue(bool);
                ((SharedPreferences) this.source).edit().putBoolean("ptzInvert", booleanValue).apply();
                return Unit.INSTANCE;
        }
    }
}
