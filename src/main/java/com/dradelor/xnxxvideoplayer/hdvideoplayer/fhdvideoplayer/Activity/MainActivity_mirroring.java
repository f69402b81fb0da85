/*
 * Shows a settings screen with two buttons, titled with the settings string in the saved language.
 * The Wi-Fi button opens connect_to_available_connection directly, with no animation and no ad.
 * The language button pop-animates, then shows the default interstitial with a
 * LanguageOpenListener built from the button's listener, which exposes the activity as `activity`.
 * A native ad loads once in onCreate, and a banner reloads on every onResume.
 */
package com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

import ads.AdManager;
import view.anim.PopAnimator;
import app.screens.LanguageOpenListener;
import locale.LocaleHelper;
import settings.AppSettings;

public class MainActivity_mirroring extends AppCompatActivity {
    public TextView wifiButton, lanButton, toolbarTitle;
    public AppSettings appSettings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_miroring);
        // Called after setContentView so that findViewById can find ad_banner. Unlike the banner,
        // this native ad loads once per creation.
        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.ad_banner), (TextView) findViewById(R.id.txtNoSpace), AdManager.UNIT_SECONDARY, AdManager.TYPE_NATIVE);
        appSettings = new AppSettings(getApplicationContext());
        wifiButton = findViewById(R.id.button1);
        lanButton = findViewById(R.id.button2);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Tints the up arrow enabled on the previous line.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);

        // Strings come from the resources of the context set to AppSettings' language.
        Context context = LocaleHelper.setLocale(this, appSettings.getLanguage());
        Resources resources = context.getResources();

        wifiButton.setText(resources.getString(R.string.connect_wifi));
        lanButton.setText(resources.getString(R.string.chnage_lan));

        toolbarTitle.setText(resources.getString(R.string.settings));

        wifiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the screen right away, with no interstitial first.
                startActivity(new Intent(MainActivity_mirroring.this, connect_to_available_connection.class));
            }
        });
        lanButton.setOnClickListener(new MirroringHolder() {
            @Override
            public void onClick(View v) {
                PopAnimator.animatePop(v);
                // `this` is the click listener, which holds the activity.
                AdManager.getInstance(MainActivity_mirroring.this).showInterstitial(new LanguageOpenListener(this), AdManager.INTERSTITIAL_DEFAULT);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /** The language button's click listener; LanguageOpenListener opens the list from `activity`. */
    public abstract class MirroringHolder implements View.OnClickListener {
        /**
         * Set when the listener is constructed to the activity that created it.
         */
        public final MainActivity_mirroring activity = MainActivity_mirroring.this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner pairs with txtNoSpace1, while the native ad from onCreate uses txtNoSpace.
        AdManager.getInstance(this).showBannerAd((ViewGroup) findViewById(R.id.banner_ad_container), (TextView) findViewById(R.id.txtNoSpace1), AdManager.UNIT_PRIMARY, AdManager.TYPE_BANNER);
    }
}
