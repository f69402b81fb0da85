package app.screens;

import android.widget.Toast;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Main2Activity;

import ads.AdManager;

/**
 * VPN callback for Main2Activity. On error a hint to grant the VPN
 * permission is shown; on completion AdManager is called on the UI thread.
 */
public class VpnPermissionListener implements e.c.j.j.b_2 {
    public final Main2Activity activity;

    public VpnPermissionListener(Main2Activity activity) {
        this.activity = activity;
    }

    /**
     * Any error is reported as a missing VPN permission, and the error object is never inspected.
     */
    @Override
    public void a(e.c.j.l.n_2 error) {
        Toast.makeText(activity.getApplicationContext(),
                "Grant VPN permission to watch Hot Videos.",
                Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public void complete() {
        // Posting with runOnUiThread makes the ad call run on the main thread, whatever thread
        // calls complete.
        activity.runOnUiThread(new VpnLauncher(activity).new LaunchTask() {
            @Override
            public void run() {
                AdManager.getInstance(activity).show(
                        new VpnLaunchListener(this),
                        AdManager.AD_UNIT
                );
            }
        });
    }
}
