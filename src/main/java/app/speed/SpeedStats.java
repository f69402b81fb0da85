/*
 * The raw rates sit in total, rx and tx beside three Speed display objects, and Updater.update
 * turns one rate into one Speed using 1024-based thresholds. The constructor ignores the activity,
 * so every field starts at 0 and "0" B/s.
 */
package app.speed;

import app.screens.BaseVpnActivity;

import java.util.Locale;

/**
 * One traffic sample of a VPN screen: total, download (rx) and upload (tx) rates in bytes per
 * second, each also held as a display value with its unit.
 */
public class SpeedStats {
    public long total, rx, tx;
    public final Speed totalSpeed = new Speed();
    public final Speed downloadSpeed = new Speed();
    public final Speed uploadSpeed = new Speed();

    public SpeedStats(BaseVpnActivity activity) {
    }

    /** A rate as shown: a number and its unit, e.g. "1.5" and "KB/s". */
    public static class Speed {
        public String value = "0";
        public String unit = "B/s";
    }

    /** Formats a bytes-per-second rate into a Speed. */
    public static class Updater {
        public static void update(Speed speed, long bytesPerSec) {
            if (bytesPerSec < 1024) {
                speed.value = String.valueOf(bytesPerSec);
                speed.unit = "B/s";
            } else if (bytesPerSec < 1024 * 1024) {
                // Example: 1536 bytes per second gives "1.5" KB/s; Locale.US keeps the dot as the
                // decimal separator.
                speed.value = String.format(Locale.US, "%.1f", bytesPerSec / 1024f);
                speed.unit = "KB/s";
            } else {
                // Rates from 1048576 up use MB/s, e.g. 3145728 gives "3.0"; negative rates fall
                // into the B/s branch.
                speed.value = String.format(Locale.US, "%.1f", bytesPerSec / (1024f * 1024f));
                speed.unit = "MB/s";
            }
        }
    }
}
