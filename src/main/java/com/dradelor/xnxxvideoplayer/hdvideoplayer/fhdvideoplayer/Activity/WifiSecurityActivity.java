/*
 * Staged Wi-Fi check screen. onCreate looks up the progress bar, the start button and the four
 * icon, panel and check views, and tapping start fades the button out under a
 * WifiAnimationListener. showStep(n), for n from 1 to 4, reveals panel n and icon n and spins that
 * icon. stepCounter, scanTimer and the views are public so the helper classes that get this
 * activity can drive the steps. onDestroy cancels the timer if one was started.
 */
package com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

import java.util.Timer;

import app.screens.WifiAnimationListener;

/**
 * Wi-Fi security scan. The start button fades out and then (WifiAnimationListener) starts a Wi-Fi
 * scan and a timer whose 100 ticks (ScanTimerTask) show the four steps one after the other, tick
 * each off and close the screen at the end.
 */
public class WifiSecurityActivity extends AppCompatActivity {
    public ProgressBar progressBar;
    /**
     * Starts at 0; nothing in this class changes it.
     */
    public int stepCounter;
    public View startButton, scanIcon;
    public View step1Icon, step2Icon, step3Icon, step4Icon;
    public View step1Panel, step2Panel, step3Panel, step4Panel;
    public View step1Check, step2Check, step3Check, step4Check;
    public Animation fadeInAnimation;
    public WifiManager wifiManager;
    /**
     * Stays null until a scan starts, which is why onDestroy checks for null.
     */
    public Timer scanTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_security);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        progressBar = findViewById(R.id.scan_progress);
        // With a maximum of 100 the progress reads as a percentage: a progress of 25 fills a
        // quarter of the bar.
        progressBar.setMax(100);
        startButton = findViewById(R.id.start_button);
        scanIcon = findViewById(R.id.scan_icon);
        step1Icon = findViewById(R.id.step1_icon);
        step2Icon = findViewById(R.id.step2_icon);
        step3Icon = findViewById(R.id.step3_icon);
        step4Icon = findViewById(R.id.step4_icon);
        step1Panel = findViewById(R.id.step1_panel);
        step2Panel = findViewById(R.id.step2_panel);
        step3Panel = findViewById(R.id.step3_panel);
        step4Panel = findViewById(R.id.step4_panel);
        step1Check = findViewById(R.id.step1_check);
        step2Check = findViewById(R.id.step2_check);
        step3Check = findViewById(R.id.step3_check);
        step4Check = findViewById(R.id.step4_check);

        // The fade-out is loaded on every tap, so each tap gets its own animation and its own
        // WifiAnimationListener.
        startButton.setOnClickListener(v -> {
            Animation fadeOut = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
            fadeOut.setAnimationListener(new WifiAnimationListener(this));
            startButton.startAnimation(fadeOut);
        });
    }

    /**
     * Shows step 1 to 4 as running: its panel appears and its icon turns until the timer ticks the
     * step off.
     */
    public void showStep(int step) {
        // The arrays map steps 1 to 4 onto indices 0 to 3; a step outside that range throws
        // ArrayIndexOutOfBoundsException.
        View[] panels = {step1Panel, step2Panel, step3Panel, step4Panel};
        View[] icons = {step1Icon, step2Icon, step3Icon, step4Icon};
        panels[step - 1].setVisibility(View.VISIBLE);
        icons[step - 1].setVisibility(View.VISIBLE);
        // Pivots of 0.5 relative to the icon turn it around its own centre, one full turn per 1000
        // ms.
        RotateAnimation turn = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        turn.setDuration(1000);
        // Repeats without end; the spin lasts until another animation replaces it on the icon.
        turn.setRepeatCount(Animation.INFINITE);
        icons[step - 1].startAnimation(turn);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onDestroy() {
        if (scanTimer != null) {
            // Stops further timer ticks so none act on a destroyed activity.
            scanTimer.cancel();
        }
        super.onDestroy();
    }
}
