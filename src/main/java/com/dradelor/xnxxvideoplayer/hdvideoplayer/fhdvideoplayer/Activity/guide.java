/*
 * Shows a guide page of six text lines and a title, all taken from resources in the language saved
 * in AppSettings. A native ad is placed once in onCreate, and a banner is requested on every
 * resume.
 */
package com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

import settings.AppSettings;
import ads.AdManager;
import locale.LocaleHelper;

public class guide extends AppCompatActivity {
    public TextView titleText, firstText, secondText, thirdText, fourthText, fifthText, sixthText;

    public AppSettings appSettings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        firstText = findViewById(R.id.txt1);
        secondText = findViewById(R.id.txt2);
        thirdText = findViewById(R.id.txt3);
        fourthText = findViewById(R.id.txt4);
        fifthText = findViewById(R.id.txt5);
        sixthText = findViewById(R.id.txt6);

        appSettings = new AppSettings(getApplicationContext());
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        titleText = findViewById(R.id.toolbar_title);
        // Requested once per creation; the banner in onResume is a separate request made each time
        // the page returns.
        AdManager.getInstance(this).showNativeBanner((ViewGroup) findViewById(R.id.ad_banner), (TextView) findViewById(R.id.txtNoSpace),
                AdManager.nativeId, AdManager.nativeAltId);

        // Must come before the tint below: turning on the up button is what gives the toolbar the
        // navigation icon to recolor.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Drawable upArrow = myToolbar.getNavigationIcon();
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);

        // LocaleHelper returns a context for the saved language. Reading strings from it, not from
        // this activity, makes every text follow the app's setting.
        Context context = LocaleHelper.setLocale(this, appSettings.getLanguage());
        Resources resources = context.getResources();

        firstText.setText(resources.getString(R.string.first));
        secondText.setText(resources.getString(R.string.second));
        thirdText.setText(resources.getString(R.string.third));
        fourthText.setText(resources.getString(R.string.fourth));
        fifthText.setText(resources.getString(R.string.fifth));
        sixthText.setText(resources.getString(R.string.sixth));
        titleText.setText(resources.getString(R.string.guide));

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves like Back, and the superclass result is returned.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a banner is requested again each time the page comes back to
        // the front.
        AdManager.getInstance(this).showBanner((ViewGroup) findViewById(R.id.banner_ad_container),
                (TextView) findViewById(R.id.txtNoSpace1),
                AdManager.bannerId, AdManager.bannerAltId);
    }
}
