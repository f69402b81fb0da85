/* Stand-in for the ad SDK's splash base activity (com.pesonal.adsdk.ADS_SplashActivity): a plain
   AppCompatActivity with the members Splash uses; it loads no ads. */
package com.pesonal.adsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public class ADS_SplashActivity extends AppCompatActivity {
    private static int requestCount;

    /** Whether the app may not start without a network ("need_internet" in "ad_pref"). */
    public boolean needInternet = false;
    /** False while the splash waits for the network. */
    public boolean internetAvailable = true;
    public Handler handler;
    public Runnable runnable;
    /** The configuration request's address. */
    public String requestUrl;

    /** A new number for each configuration request. */
    public int getRequestTag() {
        return ++requestCount;
    }

    /** True when the device has a connected network. */
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
