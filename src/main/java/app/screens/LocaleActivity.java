/*
 * Base activity that applies the Locale returned by e.b.a.b.a.a to the contexts and resources it
 * hands out. attachBaseContext wraps the incoming context in a configuration carrying that locale.
 * Below API 24, getApplicationContext and getResources repeat the work, since there resources read
 * the configuration's single locale field. onCreate records the locale in localeDelegate and in
 * the pref_language file before the superclass runs, and onResume posts follow-up work to run
 * later on the same thread.
 */
package app.screens;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import java.util.Locale;
import java.util.Objects;

public abstract class LocaleActivity extends androidx.appcompat.app.AppCompatActivity implements e.b.a.b.e_2 {
    public e.b.a.b.c_2 localeDelegate = new e.b.a.b.c_2(this);

    public void attachBaseContext(Context context) {
        Objects.requireNonNull(localeDelegate);
        Locale locale = e.b.a.b.a.a(context);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        // From API 24 resources read a LocaleList, so the list is set both as the process default
        // and on the configuration. Below that, setLocale alone is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
        }
        // createConfigurationContext returns a new context, so the base context the activity
        // attaches already resolves resources in this locale.
        super.attachBaseContext(context.createConfigurationContext(configuration));
    }

    public Context getApplicationContext() {
        Context applicationContext = super.getApplicationContext();
        Objects.requireNonNull(localeDelegate);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Configuration configuration = applicationContext.getResources().getConfiguration();
            Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? configuration.getLocales().get(0) : configuration.locale;
            Locale savedLocale = e.b.a.b.a.a(applicationContext);
            // The toString values are compared case-insensitively, so "en_US" and "en_us" count as
            // equal. Only a real difference builds a localized context.
            if (!locale.toString().equalsIgnoreCase(savedLocale.toString())) {
                e.b.a.b.d_2 localizedContext = new e.b.a.b.d_2(applicationContext);
                Configuration localizedConfiguration = localizedContext.getResources().getConfiguration();
                localizedConfiguration.setLocale(savedLocale);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    LocaleList localeList = new LocaleList(savedLocale);
                    LocaleList.setDefault(localeList);
                    localizedConfiguration.setLocales(localeList);
                }
                applicationContext = localizedContext.createConfigurationContext(localizedConfiguration);
            }
        }
        return applicationContext;
    }

    public Resources getResources() {
        Resources resources = super.getResources();
        Objects.requireNonNull(localeDelegate);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Configuration configuration = resources.getConfiguration();
            configuration.locale = e.b.a.b.a.a(localeDelegate.c);
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            // Below API 24, each call builds a fresh Resources from the assets, the display
            // metrics and the altered configuration.
            resources = new Resources(localeDelegate.c.getAssets(), displayMetrics, configuration);
        }
        return resources;
    }

    public void i() {
    }

    public void g() {
    }

    public void onCreate(Bundle bundle) {
        this.localeDelegate.d.add(this);
        Locale locale = e.b.a.b.a.a(localeDelegate.c);
        localeDelegate.b = locale;
        Context context = localeDelegate.c;
        // Locale.setDefault changes the default for the whole process, not just this activity.
        Locale.setDefault(locale);
        // apply writes asynchronously. The stored value is locale.toString(), such as "en_US" or
        // "fr".
        SharedPreferences.Editor edit = context.getSharedPreferences("pref_language", Context.MODE_PRIVATE).edit();
        edit.putString("key_language", locale.toString());
        edit.apply();
        // The extra is removed once read, so a later recreation with the same intent does not set
        // the flag again.
        if (localeDelegate.c.getIntent().getBooleanExtra("activity_locale_changed", false)) {
            localeDelegate.a_4 = true;
            localeDelegate.c.getIntent().removeExtra("activity_locale_changed");
        }
        // All locale steps run first, so the default locale is already set when the superclass's
        // onCreate runs.
        super.onCreate(bundle);
    }

    public void onResume() {
        super.onResume();
        Objects.requireNonNull(localeDelegate);
        // Posting defers the work until onResume has returned and the current message on this
        // thread has finished.
        new Handler().post(new e.b.a.b.b_2(localeDelegate, this));
    }
}
