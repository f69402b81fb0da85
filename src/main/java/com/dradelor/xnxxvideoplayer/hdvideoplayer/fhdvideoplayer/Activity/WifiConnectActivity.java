/*
 * Lists Wi-Fi networks. onCreate first shows the results WifiScanReceiver last stored in its
 * static scanResults, then registers a fresh receiver for scan-results broadcasts and asks
 * WifiManager for a scan. Typing reaches SearchTextWatcher, which like SearchRunnable gets this
 * activity; filter reads the same static scan list. onDestroy removes a pending searchRunnable
 * from handler and unregisters the receiver, pairing with what onCreate set up.
 */
package com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

import java.util.ArrayList;
import java.util.List;

import app.screens.SearchRunnable;
import app.screens.SearchTextWatcher;
import app.ui.adapter.WifiListAdapter;
import app.ui.adapter.WifiScanReceiver;

/**
 * Lists the networks of the last Wi-Fi scan (the connected one first, see WifiScanReceiver) with a
 * search box that filters them by name 500 ms after the last key.
 */
public class WifiConnectActivity extends AppCompatActivity {
    /** The one list view, under the two names its helpers use. */
    public static ListView listView, wifiList;
    public EditText searchField;
    public List<ScanResult> filteredResults;
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread, where the list
     * view may be touched.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Built with the activity object itself, so it exists before the first text change.
     */
    public Runnable searchRunnable = new SearchRunnable(this);
    public WifiScanReceiver scanReceiver;
    public WifiManager wifiManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_connect);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Both statics are assigned the one view, and they keep it after this activity is
        // destroyed until another instance replaces them.
        listView = wifiList = findViewById(R.id.wifi_list);
        searchField = findViewById(R.id.search_field);
        searchField.addTextChangedListener(new SearchTextWatcher(this));

        // Shows what the last scan found, then asks for a fresh scan; its results arrive at the
        // receiver, which rebuilds the list.
        listView.setAdapter(new WifiListAdapter(getApplicationContext(), WifiScanReceiver.scanResults));
        scanReceiver = new WifiScanReceiver(this);
        // Registered in onCreate and unregistered in onDestroy; these two calls must stay paired.
        registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The boolean startScan returns is not checked; until a results broadcast arrives, the
        // list keeps showing the earlier scan.
        wifiManager.startScan();
    }

    /**
     * The scanned networks whose name starts with the query, ignoring case, in scan order.
     */
    public List<ScanResult> filter(String query) {
        List<ScanResult> results = new ArrayList<>();
        // Before any scan has stored results, the search yields an empty list instead of failing.
        if (WifiScanReceiver.scanResults == null) {
            return results;
        }
        // Example: the query "Ho" matches "HomeNet" and "hotspot" but not "MyHome"; an empty query
        // matches every network, since every name starts with "".
        String prefix = query.toLowerCase();
        for (ScanResult result : WifiScanReceiver.scanResults) {
            if (result.SSID.toLowerCase().startsWith(prefix)) {
                results.add(result);
            }
        }
        return results;
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onDestroy() {
        // Drops a search still waiting in the handler so it cannot run after the views are gone.
        handler.removeCallbacks(searchRunnable);
        unregisterReceiver(scanReceiver);
        super.onDestroy();
    }
}
