/*
 * Debounces the Wi-Fi search field by rescheduling the activity's searchRunnable on each text
 * change.
 */
package app.screens;

import android.text.Editable;
import android.text.TextWatcher;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WifiConnectActivity;

public class SearchTextWatcher implements TextWatcher {
    public final WifiConnectActivity activity;

    public SearchTextWatcher(WifiConnectActivity wifiConnectActivity) {
        this.activity = wifiConnectActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        WifiConnectActivity wifiConnectActivity = activity;
        // Removing the pending run before reposting means that typing "home" quickly runs the
        // search once, 500 ms after the last key.
        wifiConnectActivity.handler.removeCallbacks(wifiConnectActivity.searchRunnable);
        wifiConnectActivity.handler.postDelayed(wifiConnectActivity.searchRunnable, 500);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
