/*
 * Drives the four-step Wi-Fi security scan display. WifiAnimationListener schedules it on a Timer
 * every 100 ms after a 1 s delay, and each run moves to the UI thread to advance the progress bar
 * and stepCounter together. Counter values 1, 25, 50, 75 and 100 trigger step changes; each change
 * ends one step with its check mark and fixed panel colour and fades in the next panel, and 100
 * closes the screen.
 */
package app.screens;

import android.graphics.Color;
import android.view.View;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WifiSecurityActivity;

import java.util.TimerTask;

public class ScanTimerTask extends TimerTask {
    public final WifiSecurityActivity activity;

    public ScanTimerTask(WifiSecurityActivity wifiSecurityActivity) {
        this.activity = wifiSecurityActivity;
    }

    @Override
    public void run() {
        // The Timer runs on its own thread, so view updates are posted to the UI thread, and
        // stepCounter is only changed there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressBar.setProgress(activity.progressBar.getProgress() + 1);
                activity.stepCounter = activity.stepCounter + 1;
                // With 100 ms ticks starting at 1 s, step 1 appears at 1.0 s, step 2 at 3.4 s,
                // step 3 at 5.9 s and step 4 at 8.4 s, and the activity finishes at 10.9 s.
                if (activity.stepCounter == 1) {
                    activity.showStep(1);
                } else if (activity.stepCounter == 25) {
                    activity.step1Icon.clearAnimation();
                    activity.step1Panel.setBackgroundColor(Color.parseColor("#55b3e5"));
                    activity.step1Icon.setVisibility(View.GONE);
                    activity.step1Check.setVisibility(View.VISIBLE);
                    activity.step2Panel.setVisibility(View.VISIBLE);
                    activity.step2Panel.startAnimation(activity.fadeInAnimation);
                    activity.showStep(2);
                } else if (activity.stepCounter == 50) {
                    activity.step2Icon.clearAnimation();
                    activity.step2Panel.setBackgroundColor(Color.parseColor("#55b3e5"));
                    activity.step2Icon.setVisibility(View.GONE);
                    activity.step2Check.setVisibility(View.VISIBLE);
                    activity.step3Panel.setVisibility(View.VISIBLE);
                    activity.step3Panel.startAnimation(activity.fadeInAnimation);
                    activity.showStep(3);
                } else if (activity.stepCounter == 75) {
                    activity.step3Panel.setBackgroundColor(Color.parseColor("#55b3e5"));
                    activity.step3Icon.setVisibility(View.GONE);
                    activity.step3Check.setVisibility(View.VISIBLE);
                    activity.step4Panel.setVisibility(View.VISIBLE);
                    activity.step4Panel.startAnimation(activity.fadeInAnimation);
                    activity.showStep(4);
                } else if (activity.stepCounter == 100) {
                    activity.step4Icon.clearAnimation();
                    activity.step4Panel.setBackgroundColor(Color.parseColor("#55b3e5"));
                    activity.step4Icon.setVisibility(View.GONE);
                    activity.step4Check.setVisibility(View.VISIBLE);
                    // Counter values past 100 match no branch.
                    activity.finish();
                }
            }
        });
    }
}
