/*
 * The constructor ignores its argument and keeps no state, so every instance writes only the same
 * log line under BaseVpnActivity.TAG.
 */
package app.screens;

import android.util.Log;

/**
 * Posted to the UI thread once the VPN server has been fetched; it refreshes what the screen shows
 * of the server. The VPN screen shows no server details, so it only logs the refresh.
 */
public class ServerInfoRunnable implements Runnable {
    public ServerInfoRunnable(e.c.d.a.e.b_2<String> callback) {
    }

    @Override
    public void run() {
        Log.e(BaseVpnActivity.TAG, "===>>>Server info refreshed");
    }
}
