/*
 * Process-wide setup that runs before any activity: it stores the instance, initialises the Prefs
 * library with this context and opens the "ad_pref" preferences file into a static. Both statics
 * stay null until this onCreate has run.
 */
package com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer;

import android.app.Application;
import android.content.SharedPreferences;

import com.pixplicity.easyprefs.library.Prefs;

/**
 * The application. It keeps itself and the ad preferences ("ad_pref", where the splash stores the
 * ad configuration) in statics for the screens.
 */
public class Myapplication extends Application {
    public static Myapplication instance;
    public static SharedPreferences sharedPreferences;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Must run before any screen calls Prefs' static getters and setters.
        Prefs.initPrefs(this);
        sharedPreferences = getSharedPreferences("ad_pref", MODE_PRIVATE);
    }
}
