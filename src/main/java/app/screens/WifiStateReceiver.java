/*
 * Receives Wi-Fi broadcasts for connect_to_available_connection and updates its views. When scan
 * results arrive, it waits 500 ms, re-enables the bottom and scan layouts and shows the current
 * SSID. When Wi-Fi turns off or on, it toggles the disable layout and refreshes the status. After
 * Wi-Fi turns on it also starts a scan, which can lead back to the first branch.
 */
package app.screens;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.util.Log;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.connect_to_available_connection;

public class WifiStateReceiver extends BroadcastReceiver {
    public final connect_to_available_connection activity;

    public WifiStateReceiver(connect_to_available_connection activity) {
        this.activity = activity;
    }

    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
            // new Handler() uses the looper of the thread running onReceive, normally the main
            // thread, so the views are changed there.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    WifiStateReceiver.this.activity.bottomLayout.setEnabled(true);
                    WifiStateReceiver.this.activity.scanLayout.setEnabled(true);
                    // substring(1, length - 1) drops the first and last characters, the quotes
                    // Android puts around a UTF-8 SSID. For example, "\"Home\"" becomes Home.
                    WifiStateReceiver.this.activity.wifiNameText.setText(WifiStateReceiver.this.activity.wifiInfo.getSSID().substring(1, WifiStateReceiver.this.activity.wifiInfo.getSSID().length() - 1));
                    Log.e("Wifi ", WifiStateReceiver.this.activity.wifiInfo.getSSID().substring(1, WifiStateReceiver.this.activity.wifiInfo.getSSID().length() - 1));
                }
            }, 500);
        }
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
            // Only the disabled and enabled states act. Disabling, enabling, unknown
            // and a missing extra (-1) are ignored.
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, -1);
            // Both branches pass a state field from the activity to setDisableLayoutVisibility and
            // then refresh. They differ only in which field is passed and in the scan that follows
            // enabling.
            if (wifiState == WifiManager.WIFI_STATE_DISABLED) {
                this.activity.setDisableLayoutVisibility(this.activity.layoutVisibleState);
                this.activity.updateWifiStatus();
            } else if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
                this.activity.setDisableLayoutVisibility(this.activity.layoutHiddenState);
                this.activity.updateWifiStatus();
                this.activity.wifiManager.startScan();
            }
        }
    }
}
