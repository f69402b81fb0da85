package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WifiConnectActivity;

import java.util.List;

/**
 * On scan results, rebuilds the Wi-Fi list with the connected network moved to index 0, then sets
 * it on WifiConnectActivity.wifiList.
 */
public class WifiScanReceiver extends BroadcastReceiver {

    public static List<ScanResult> scanResults;
    public static WifiListAdapter adapter;

    public WifiScanReceiver(WifiConnectActivity activity) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent.getAction().equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
            @SuppressLint("WifiManagerLeak")
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

            // Results and adapter live in static fields and are replaced on every broadcast.
            scanResults = wifiManager.getScanResults();
            String[] DeviceConnectionInfoArray = new String[scanResults.size()];

            for (int i = 0; i < scanResults.size(); i++) {
                DeviceConnectionInfoArray[i] = scanResults.get(i).toString();
            }


            String ssids[] = new String[scanResults.size()];
            int i = 0;

            for (int counter = 0; counter < DeviceConnectionInfoArray.length; counter++) {
                String resultText = DeviceConnectionInfoArray[counter];
                String[] resultFields = resultText.split(",");
                String networkName = resultFields[0];
                // Drop the leading "SSID:" label
                String ssName = networkName.substring(5).trim();
                ssids[i] = ssName;
                i++;
            }

            // Move the connected network to the top of the list
            for (int k = 0; k < scanResults.size(); k++) {
                String scanSsid = scanResults.get(k).SSID;
                WifiInfo connectionInfo = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE))
                        .getConnectionInfo();
                // getSSID() wraps the name in quotes, and the substring below drops the first and
                // last character, so "\"Home\"" becomes Home.
                String connectedSsid = connectionInfo != null ? connectionInfo.getSSID() : null;

                // Only the same name matches, so a longer name containing it stays in place; each
                // match is swapped with whatever is at index 0 at that moment, and with several
                // access points of the network one of them ends up on top.
                if (connectedSsid != null
                        && scanSsid.equals(connectedSsid.substring(1, connectedSsid.length() - 1))) {

                    ScanResult connectedScanResult = scanResults.get(k);
                    ScanResult firstScanResult = scanResults.get(0);

                    scanResults.set(0, connectedScanResult);
                    scanResults.set(k, firstScanResult);


                }

            }
            adapter = new WifiListAdapter(context, scanResults);


            WifiConnectActivity.wifiList.setAdapter(adapter);
        }
    }
}
