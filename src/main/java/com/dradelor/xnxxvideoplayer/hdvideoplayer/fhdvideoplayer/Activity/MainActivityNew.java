/*
 * Shows a three-button menu whose texts and title come from the saved language. attachBaseContext
 * wraps the base context in a locale read from default shared preferences before the activity is
 * set up. onCreate then reads the strings through AppSettings' language. Each button pop-animates,
 * shows the default interstitial, and passes a launch listener built from that button's listener,
 * which exposes the activity as `outer`. Back finishes the activity, and onResume reloads the
 * banner.
 */
package com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

import ads.AdManager;
import view.anim.PopAnimator;
import app.screens.GuideLaunchListener;
import app.screens.LocaleActivity;
import app.screens.MainActivityLaunchListener;
import app.screens.MirroringLaunchListener;
import locale.LocaleHelper;
import settings.AppSettings;

import java.util.Locale;

public class MainActivityNew extends LocaleActivity {
    public TextView firstButton, secondButton, thirdButton, toolbarTitle;

    public AppSettings appSettings;
    @Override
    public void attachBaseContext(Context newBase) {
        // Used only when no language has been stored under the preference key.
        String defLanguage = Locale.getDefault().getLanguage();
        // Reads the preference key named by LocaleHelper.SELECTED_LANGUAGE from default shared
        // preferences, whereas onCreate reads the language through AppSettings.
        String lang = PreferenceManager.getDefaultSharedPreferences(newBase).getString(LocaleHelper.SELECTED_LANGUAGE, defLanguage);
        // Must wrap the context before calling super so that the whole activity is built on the
        // localized context.
        super.attachBaseContext(LocaleHelper.setLocale(newBase, lang));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_connections);
        appSettings = new AppSettings(getApplicationContext());

        firstButton = findViewById(R.id.button1);
        secondButton = findViewById(R.id.button2);
        thirdButton = findViewById(R.id.button3);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Tints the up arrow that the previous line enables.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);

        // Strings come from the resources of the returned context, so the texts follow
        // AppSettings' language.
        Context context = LocaleHelper.setLocale(this, appSettings.getLanguage());
        Resources resources = context.getResources();

        firstButton.setText(resources.getString(R.string.title));
        secondButton.setText(resources.getString(R.string.settings));
        thirdButton.setText(resources.getString(R.string.guide));

        toolbarTitle.setText(resources.getString(R.string.title));

        RelativeLayout mainLayout = findViewById(R.id.main);
        firstButton.setOnClickListener(new MainClickListener() {
            @Override
            public void onClick(View v) {
                PopAnimator.animatePop(v);
                // Inside the anonymous class `this` is the MainClickListener, and
                // MainActivityLaunchListener reaches the activity through its `outer`.
                AdManager.getInstance(MainActivityNew.this).showInterstitial(new MainActivityLaunchListener(this), AdManager.INTERSTITIAL_DEFAULT);
            }
        });
        secondButton.setOnClickListener(new MirroringClickListener() {
            @Override
            public void onClick(View v) {
                PopAnimator.animatePop(v);
                // The second button shows the settings string yet opens the screen behind
                // MirroringLaunchListener.
                AdManager.getInstance(MainActivityNew.this).showInterstitial(new MirroringLaunchListener(this), AdManager.INTERSTITIAL_DEFAULT);
            }
        });
        thirdButton.setOnClickListener(new GuideClickListener() {
            @Override
            public void onClick(View v) {
                PopAnimator.animatePop(v);
                AdManager.getInstance(MainActivityNew.this).showInterstitial(new GuideLaunchListener(this), AdManager.INTERSTITIAL_DEFAULT);
            }
        });

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /** The buttons' click listeners; each launch listener opens its screen from `outer`. */
    public abstract class MainClickListener implements View.OnClickListener {
        /**
         * Each of the three listener classes captures its own reference to the creating activity
         * when it is constructed.
         */
        public final MainActivityNew outer = MainActivityNew.this;
    }

    public abstract class MirroringClickListener implements View.OnClickListener {
        public final MainActivityNew outer = MainActivityNew.this;
    }

    public abstract class GuideClickListener implements View.OnClickListener {
        public final MainActivityNew outer = MainActivityNew.this;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, using txtNoSpace as the placeholder text.
        AdManager.getInstance(this).showBannerAd((ViewGroup) findViewById(R.id.banner_ad_container), (TextView) findViewById(R.id.txtNoSpace), AdManager.UNIT_PRIMARY, AdManager.TYPE_BANNER);
    }
}
