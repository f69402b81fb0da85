/*
 * Shows the current Wi-Fi network name and lets the user turn Wi-Fi on or off, open the next
 * screen from the bottom row through an interstitial ad call, or open WifiSecurityActivity from
 * the scan row. onCreate wires the views and listeners once. onResume registers one
 * WifiStateReceiver for scan-result and Wi-Fi-state broadcasts, starts a scan and requests a
 * banner; onPause unregisters the receiver, so it listens only while the screen is in front. The
 * checkbox listener and updateWifiStatus drive the same views: the checkbox, the cover layout and
 * the name label.
 */
package com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

import app.screens.WifiConnectLaunchListener;
import app.screens.WifiStateReceiver;
import settings.AppSettings;
import ads.AdManager;
import locale.LocaleHelper;
import view.anim.PopAnimator;

public class connect_to_available_connection extends AppCompatActivity {

    public CheckBox wifiCheckBox;
    public RelativeLayout disableLayout,bottomLayout,scanLayout;
    public TextView connectWifiText;
    public AppSettings appSettings;
    public TextView toolbarTitle;
    public WifiManager wifiManager;
    public Context context;
    public TextView wifiNameText;
    public WifiInfo wifiInfo;

    /**
     * Codes for setDisableLayoutVisibility: 100 hides the cover layout and 101 shows it. That
     * switch matches the literal numbers, so a new value here needs a matching case there.
     */
    public int layoutHiddenState = 100;
    public int layoutVisibleState = 101;
    /**
     * Registered for two actions in onResume and unregistered in onPause, which drops it for all
     * its filters at once.
     */
    public BroadcastReceiver wifiStateReceiver = new WifiStateReceiver(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.connect_avail_connection);
        context = this;
        wifiCheckBox = findViewById(R.id.checkBox_selected);
        scanLayout = findViewById(R.id.rl_scan);
        ImageView homeBorderIv = findViewById(R.id.home_cicle_border);
        disableLayout = findViewById(R.id.layout_disable);
        bottomLayout = findViewById(R.id.rl_bottom);
        connectWifiText = findViewById(R.id.connect_wifi);
        appSettings = new AppSettings(getApplicationContext());
        Toolbar myToolbar = findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(myToolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        // Must come before the next line: turning on the up button gives the toolbar the
        // navigation icon that is tinted white below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = myToolbar.getNavigationIcon();
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        // Strings are read from a context set to the language stored in AppSettings, so the titles
        // follow the app's language choice rather than the device default.
        Context localizedContext = LocaleHelper.setLocale(this, appSettings.getLanguage());
        Resources resources = localizedContext.getResources();
        toolbarTitle.setText(resources.getString(R.string.connect_wifi));
        connectWifiText.setText(resources.getString(R.string.connect_wifi));
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifiInfo = wifiManager.getConnectionInfo();
        wifiNameText = findViewById(R.id.name_wifi);
        // strip the quotes around the SSID
        String ssid = wifiInfo.getSSID();
        // Example: getSSID returns "\"Home\"", six characters, and substring(1, 5) gives Home. The
        // SSID must have at least two characters, or substring throws.
        wifiNameText.setText(ssid.substring(1, ssid.length() - 1));
        // Inside onClick, this is the listener rather than the activity; WifiConnectLaunchListener
        // receives it and can reach the activity through its outer field.
        bottomLayout.setOnClickListener(new WifiClickListener() {
            @Override
            public void onClick(View v) {
                PopAnimator.animatePop(v);
                AdManager.getInstance(connect_to_available_connection.this)
                        .showInterstitial(new WifiConnectLaunchListener(this), AdManager.interstitialId);
            }
        });
        wifiCheckBox.setOnClickListener(v -> {
            // The result of setWifiEnabled is not read, so the checkbox shows the requested state
            // rather than a confirmed one.
            if (wifiCheckBox.isChecked()) {
                setDisableLayoutVisibility(layoutHiddenState);
                wifiManager.setWifiEnabled(true);
            } else {
                setDisableLayoutVisibility(layoutVisibleState);
                wifiManager.setWifiEnabled(false);
            }
        });
        scanLayout.setOnClickListener(v -> {
            Intent scanIntent = new Intent(context, WifiSecurityActivity.class);
            startActivity(scanIntent);
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(wifiStateReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is registered before startScan, so it can hear the scan-results broadcast
        // from this scan.
        registerReceiver(wifiStateReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        registerReceiver(wifiStateReceiver, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
        wifiManager.startScan();
        AdManager.getInstance(this).showBanner(findViewById(R.id.banner_ad_container), findViewById(R.id.txtNoSpace1),
                AdManager.bannerId, AdManager.bannerAltId);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /** The bottom row's click listener; WifiConnectLaunchListener opens the list from `outer`. */
    public abstract class WifiClickListener implements View.OnClickListener {
        /**
         * Captures the enclosing activity when the listener is built, so code holding only the
         * listener can reach the screen.
         */
        public final connect_to_available_connection outer = connect_to_available_connection.this;
    }

    /**
     * Any value other than 100 or 101 leaves the cover layout as it is.
     */
    public void setDisableLayoutVisibility(int visibilityState) {
        switch (visibilityState) {
            case 100:
                disableLayout.setVisibility(View.GONE);
                break;
            case 101:
                disableLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Syncs the views with WifiManager.isWifiEnabled(). Both branches disable the bottom and scan
     * rows; only the enabled branch registers the receiver for scan results and shows a waiting
     * label. The status word is logged at error level under the tag "Wifi".
     */
    public void updateWifiStatus() {
        String wifiStatus;
        if (wifiManager.isWifiEnabled()) {
            wifiStatus = "Enabled";
            bottomLayout.setEnabled(false);
            scanLayout.setEnabled(false);
            wifiCheckBox.setChecked(true);
            this.registerReceiver(this.wifiStateReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
            wifiNameText.setText("Waiting...");
        } else {
            wifiStatus = "Disabled";
            bottomLayout.setEnabled(false);
            scanLayout.setEnabled(false);
            wifiCheckBox.setChecked(false);
            wifiNameText.setText("No Connected");
        }
        Log.e("Wifi", wifiStatus);
    }

}
