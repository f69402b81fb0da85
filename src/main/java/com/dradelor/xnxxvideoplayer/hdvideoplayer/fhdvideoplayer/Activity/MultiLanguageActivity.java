/*
 * Shows a fixed list of 23 language names in a single-column RecyclerView through LanguageAdapter.
 * The adapter receives the activity, the list and the initial selection "en". The toolbar title is
 * taken from resources for the language stored in AppSettings. A native ad loads once in onCreate,
 * a banner reloads on every resume, and both back and up finish the activity.
 */
package com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

import ads.AdManager;
import view.anim.PopAnimator;
import app.screens.LanguageAdapter;
import locale.LocaleHelper;
import settings.AppSettings;

import java.util.ArrayList;
import java.util.List;

public class MultiLanguageActivity extends AppCompatActivity {
    public RecyclerView languageList;
    public List<String> languages;
    public LanguageAdapter languageAdapter;
    /**
     * The field is static, so it is shared by all instances, and each onCreate replaces it.
     */
    public static AppSettings appSettings;

    public TextView titleText;
    // Default selected Language
    public String selectedLanguage = "en";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multilanguage);
        Interpolator interpolator = PopAnimator.interpolator;

        appSettings = new AppSettings(getApplicationContext());
        languageList = findViewById(R.id.recycler_view);

        appSettings = new AppSettings(getApplicationContext());
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        titleText = findViewById(R.id.toolbar_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);

        // The title is read from the resources of the context set to AppSettings' language, not
        // from the activity's own resources.
        Resources resources = LocaleHelper.setLocale(this, appSettings.getLanguage()).getResources();
        titleText.setText(resources.getString(R.string.multi_language));

        // Adapter positions follow this order of English names, from Arabic at 0 to Vietnamese at
        // 22.
        languages = new ArrayList<>();
        languages.add("Arabic");
        languages.add("Croatian");
        languages.add("Czech");
        languages.add("Dutch");
        languages.add("English");
        languages.add("Filipino");
        languages.add("French");
        languages.add("German");
        languages.add("Indonesian");
        languages.add("Italian");
        languages.add("Korean");
        languages.add("Malay");
        languages.add("Polish");
        languages.add("Portuguese");
        languages.add("Russian");
        languages.add("Serbian");
        languages.add("Slovak");
        languages.add("Slovenian");
        languages.add("Spanish");
        languages.add("Swedish");
        languages.add("Thai");
        languages.add("Turkish");
        languages.add("Vietnamese");

        // A span count of 1 makes the grid lay out as a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 1);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        languageList.setLayoutManager(gridLayoutManager);

        languageAdapter = new LanguageAdapter(this, languages, selectedLanguage);
        languageList.setAdapter(languageAdapter);

        // Runs after the list is set up, and only once per creation, unlike the banner in
        // onResume.
        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.ad_banner), (TextView) findViewById(R.id.txtNoSpace), AdManager.UNIT_SECONDARY, AdManager.TYPE_NATIVE);
    }
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }
    @Override
    public void onBackPressed() {
            finish();
    }
    @Override
    public void onDestroy() {
        finish();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, using txtNoSpace1, while the native ad uses txtNoSpace.
        AdManager.getInstance(this).showBannerAd((ViewGroup) findViewById(R.id.banner_ad_container), (TextView) findViewById(R.id.txtNoSpace1), AdManager.UNIT_PRIMARY, AdManager.TYPE_BANNER);
    }
}
