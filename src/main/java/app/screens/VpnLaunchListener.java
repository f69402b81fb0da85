/*
 * Ad callback owned by VpnLauncher's LaunchTask. On completion it opens VPNActivity from the
 * activity held by that task's outer launcher.
 */
package app.screens;

import android.content.Intent;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.VPNActivity;

import ads.AdManager;

public final class VpnLaunchListener implements AdManager.AdCallback {
   public final VpnLauncher.LaunchTask owner;

   public VpnLaunchListener(VpnLauncher.LaunchTask owner) {
      this.owner = owner;
   }

   @Override
   public final void onComplete() {
      Intent intent = new Intent(this.owner.outer.activity, VPNActivity.class);
      this.owner.outer.activity.startActivity(intent);
   }
}
