/*
 * Ad callback created by MainActivity's info touch listener. On completion it starts InfoActivity
 * from that listener's outer activity with an intent carrying no extras.
 */
package app.screens;

import android.content.Intent;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.InfoActivity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.MainActivity;

import ads.AdManager;

public final class InfoLaunchListener implements AdManager.AdCallback {
   public final MainActivity.InfoTouchListener owner;

   public InfoLaunchListener(MainActivity.InfoTouchListener owner) {
      this.owner = owner;
   }

   @Override
   public final void onComplete() {
      Intent intent = new Intent(this.owner.outer, InfoActivity.class);
      this.owner.outer.startActivity(intent);
   }
}
