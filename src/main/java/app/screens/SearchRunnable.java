/*
 * Applies the search box text to the Wi-Fi list; SearchTextWatcher posts it after typing pauses.
 */
package app.screens;

import app.ui.adapter.WifiListAdapter;
import app.ui.adapter.WifiScanReceiver;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WifiConnectActivity;

public class SearchRunnable implements Runnable {
    public final WifiConnectActivity activity;

    @Override
    public void run() {
        String searchQuery = activity.searchField.getText().toString().trim();
        // Because of the trim, a query of only spaces restores the full
        // WifiScanReceiver.scanResults list. Otherwise a new adapter shows the filtered results,
        // which are also kept in filteredResults.
        if (searchQuery.isEmpty()) {
            WifiConnectActivity.listView.setAdapter(new WifiListAdapter(activity.getApplicationContext(), WifiScanReceiver.scanResults));
        } else {
            activity.filter(searchQuery);
            activity.filteredResults = activity.filter(searchQuery);
            WifiConnectActivity.listView.setAdapter(new WifiListAdapter(activity.getApplicationContext(), activity.filter(searchQuery)));
        }
    }

    public SearchRunnable(WifiConnectActivity wifiConnectActivity) {
        this.activity = wifiConnectActivity;
    }
}
