/*
 * LaunchTask is an inner class, so each task is tied to the launcher that created it, and outer
 * exposes that enclosing instance.
 */
package app.screens;

import android.app.Activity;

/**
 * Opens the VPN screen from an activity. A LaunchTask runs on the UI thread and reaches the
 * activity through its outer launcher.
 */
public class VpnLauncher {
    public final Activity activity;

    public VpnLauncher(Activity activity) {
        this.activity = activity;
    }

    /** A task of this launcher; VpnLaunchListener reads the activity through {@code outer}. */
    public abstract class LaunchTask implements Runnable {
        public final VpnLauncher outer = VpnLauncher.this;
    }
}
