package com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

import ads.AdManager;
import view.anim.PopAnimator;
import app.screens.InfoLaunchListener;
import locale.LocaleHelper;
import settings.AppSettings;

import com.bumptech.glide.Glide;

public class MainActivity extends AppCompatActivity {
    public LinearLayout selectLayout, infoLayout;
    public AppSettings appSettings;
    public TextView infoText, selectText, toolbarTitle;
    public ImageView gifImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_final);
        selectLayout = findViewById(R.id.ll_select);
        infoLayout = findViewById(R.id.ll_info);
        // requestPermissions exists on Activity only from API 23; the result comes back in
        // onRequestPermissionsResult with code 456.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 456);

        appSettings = new AppSettings(getApplicationContext());
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The navigation icon tinted here is the up arrow that the previous line turns on.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        gifImage = findViewById(R.id.gif1);
        Glide.with(getApplicationContext()).asGif().load(R.drawable.gif1).into(gifImage);
        infoText = findViewById(R.id.tv_info);
        selectText = findViewById(R.id.tv_select);
        ImageView ivInfo = findViewById(R.id.iv_info);
        ImageView ivSelect = findViewById(R.id.iv_select);
        // The strings below are read from the returned context's resources, not the activity's, so
        // they follow the language stored in AppSettings.
        Context context = LocaleHelper.setLocale(this, appSettings.getLanguage());
        Resources resources = context.getResources();
        selectText.setText(resources.getString(R.string.select));
        infoText.setText(resources.getString(R.string.info1));
        toolbarTitle.setText(resources.getString(R.string.select));
        // Returning true on ACTION_DOWN claims the gesture so that ACTION_UP is delivered here;
        // the action fires only on UP.
        selectLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        return true;
                    case MotionEvent.ACTION_UP:
                        // Not every device has an activity for this settings action. When none
                        // exists, startActivity throws ActivityNotFoundException, which the catch
                        // turns into a toast.
                        Intent intent = new Intent("android.settings.CAST_SETTINGS");
                        try {
                            startActivity(intent);
                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(), "Device not supported", Toast.LENGTH_LONG).show();
                        }
                        return true;
                    default:
                        // Other actions, such as MOVE and CANCEL, return false, so a cancelled
                        // gesture launches nothing.
                        return false;
                }
            }
        });
        infoLayout.setOnTouchListener(new InfoTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        return true;
                    case MotionEvent.ACTION_UP:
                        // `this` is the touch listener, which holds the activity as `outer`.
                        PopAnimator.animatePop(v);
                        AdManager.getInstance(MainActivity.this).showInterstitial(new InfoLaunchListener(this), AdManager.INTERSTITIAL_DEFAULT);
                        return true;
                    default:
                        return false;
                }
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The length check guards grantResults[0], since the results array can arrive empty.
        if (requestCode == 456 && grantResults.length > 0) {
            int grantResult = grantResults[0];
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the banner reloads whenever the screen comes back.
        AdManager.getInstance(this).showBannerAd((ViewGroup) findViewById(R.id.banner_ad_container), (TextView) findViewById(R.id.txtNoSpace), AdManager.UNIT_PRIMARY, AdManager.TYPE_BANNER);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like back, and super's return value is passed through.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /** The info row's touch listener; InfoLaunchListener opens the info screen from `outer`. */
    public abstract class InfoTouchListener implements View.OnTouchListener {
        /**
         * Set at construction to the activity that created the listener.
         */
        public final MainActivity outer = MainActivity.this;
    }
}
