/*
 * Samples device-wide byte counters once a second for a BaseVpnActivity, stores per-second
 * throughput in a new SpeedStats and logs it. Each run keeps the latest totals and time on the
 * activity and posts a fresh instance on delayHandler. The chain therefore ends once onDestroy
 * sets delayHandler to null.
 */
package app.screens;

import android.net.TrafficStats;
import android.util.Log;

import app.speed.SpeedStats;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.VPNActivity;

import e.c.j.u.q2;

public class TrafficStatsRunnable implements Runnable {
    public final BaseVpnActivity activity;

    public TrafficStatsRunnable(BaseVpnActivity baseVpnActivity) {
        this.activity = baseVpnActivity;
    }

    @Override
    public final void run() {
        BaseVpnActivity baseVpnActivity = this.activity;
        long currentRx = TrafficStats.getTotalRxBytes();
        long currentTx = TrafficStats.getTotalTxBytes();
        // On the first run the stored values are 0, so the deltas are the full counters and the
        // duration is the whole wall-clock time.
        long newRx = currentRx - baseVpnActivity.lastRxBytes;
        long newTx = currentTx - baseVpnActivity.lastTxBytes;
        long newSampleTime = System.currentTimeMillis();
        long duration = newSampleTime - baseVpnActivity.lastSampleTime;
        baseVpnActivity.lastRxBytes = currentRx;
        baseVpnActivity.lastTxBytes = currentTx;
        baseVpnActivity.lastSampleTime = newSampleTime;
        baseVpnActivity.speedStats = new SpeedStats(baseVpnActivity);
        SpeedStats stats = baseVpnActivity.speedStats;
        long speedTotal = 0;

        long speedRx = 0;
        long speedTx = 0;
        // Rates are in bytes per second. For example, 300,000 received and 100,000 sent over 2000
        // ms give 150,000 down, 50,000 up and 200,000 total. A zero or negative duration leaves
        // all three at 0.
        if (duration > 0) {
            speedTotal = ((newRx + newTx) * 1000) / duration;
            speedRx = (newRx * 1000) / duration;
            speedTx = (newTx * 1000) / duration;
        }
        stats.total = speedTotal;
        stats.rx = speedRx;
        stats.tx = speedTx;
        SpeedStats.Updater.update(stats.totalSpeed, speedTotal);
        SpeedStats.Updater.update(stats.downloadSpeed, stats.rx);
        SpeedStats.Updater.update(stats.uploadSpeed, stats.tx);
        // Speed values are logged only while connectionState is CONNECTED; otherwise only the
        // units are logged.
        if (baseVpnActivity.connectionState == null ||
                baseVpnActivity.speedStats == null ||
                baseVpnActivity.speedStats.uploadSpeed == null ||
                baseVpnActivity.speedStats.downloadSpeed == null ||
                !baseVpnActivity.connectionState.equals(q2.CONNECTED)) {
            Log.e(VPNActivity.class.getSimpleName(), "Downloading Speed:: " + baseVpnActivity.speedStats.downloadSpeed.unit);
            Log.e(VPNActivity.class.getSimpleName(), "Uploading Speed:: " + baseVpnActivity.speedStats.uploadSpeed.unit);
        } else {
            Log.e(VPNActivity.class.getSimpleName(), "Downloading Speed:: " + baseVpnActivity.speedStats.downloadSpeed.value + " " + baseVpnActivity.speedStats.downloadSpeed.unit);
            Log.e(VPNActivity.class.getSimpleName(), "Uploading Speed:: " + baseVpnActivity.speedStats.uploadSpeed.value + " " + baseVpnActivity.speedStats.uploadSpeed.unit);
        }
        if (baseVpnActivity.delayHandler != null) {
            baseVpnActivity.delayHandler.postDelayed(new TrafficStatsRunnable(baseVpnActivity), 1000);
        }
    }
}
