/*
 * When the animation it listens to ends, starts the Wi-Fi scan and switches the screen to its
 * progress display.
 */
package app.screens;

import android.view.View;
import android.view.animation.Animation;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WifiSecurityActivity;

import java.util.Timer;

public class WifiAnimationListener implements Animation.AnimationListener {
    public final WifiSecurityActivity activity;

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.wifiManager.startScan();
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.startButton.setVisibility(View.GONE);
        activity.scanIcon.setVisibility(View.VISIBLE);
        activity.scanIcon.startAnimation(activity.fadeInAnimation);
        // The new Timer first runs ScanTimerTask after 1000 ms, then every 100 ms on the timer's
        // background thread; the activity keeps it in scanTimer.
        activity.scanTimer = new Timer();
        activity.scanTimer.schedule(new ScanTimerTask(activity), 1000, 100);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    public WifiAnimationListener(WifiSecurityActivity wifiSecurityActivity) {
        this.activity = wifiSecurityActivity;
    }
}
