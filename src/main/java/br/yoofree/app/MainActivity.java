/*
 * Builds the screen once in onCreate. It opens the private "yoofree" preferences, turns the saved
 * theme key into a mode, wraps that mode in state, and passes both the preferences and the state
 * to the content. The theme is read before the content is set, so the first composition already
 * uses the saved mode.
 */
package br.yoofree.app;

import D.a0_2;
import D.g0_2;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.camera.SettingsComposable;
import app.settings.ThemeModeParser;

/**
 * The launcher: the player screen. Its content is SettingsComposable case 3, which picks the saved theme's
 * palette and goes on through case 2 (palette provided), 1 (Surface) and 0 (SettingsRoute).
 */
public final class MainActivity extends b.k_2 {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("yoofree", 0);
        // A missing key reads as null, which fromKey turns into SYSTEM.
        String themeKey = sharedPreferences.getString("theme", null);
        // SettingsCallback case 0 saves a chosen theme and sets this state, which the content reads.
        g0_2 themeState = D.d_2.J(ThemeModeParser.fromKey(themeKey), a0_2.m);
        androidx.activity.compose.a_2.a(this, new SettingsComposable(sharedPreferences, 3, themeState));
    }
}
