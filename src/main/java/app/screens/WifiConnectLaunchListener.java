/*
 * Ad callback for connect_to_available_connection's Wi-Fi click listener. When the ad step
 * completes, it starts WifiConnectActivity from that listener's outer activity with an intent
 * carrying no extras.
 */
package app.screens;

import android.content.Intent;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WifiConnectActivity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.connect_to_available_connection;

import ads.AdManager;

public final class WifiConnectLaunchListener implements AdManager.AdCallback {
   public final connect_to_available_connection.WifiClickListener owner;

   public WifiConnectLaunchListener(connect_to_available_connection.WifiClickListener owner) {
      this.owner = owner;
   }

   @Override
   public final void onComplete() {
      Intent intent = new Intent(this.owner.outer, WifiConnectActivity.class);
      this.owner.outer.startActivity(intent);
   }
}
