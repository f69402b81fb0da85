/*
 * Ad callback for MainActivityNew's main click listener. When the ad step completes, it starts
 * MainActivity from the listener's outer activity without extras.
 */
package app.screens;

import android.content.Intent;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.MainActivity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.MainActivityNew;

import ads.AdManager;

public final class MainActivityLaunchListener implements AdManager.AdCallback {
   public final MainActivityNew.MainClickListener owner;

   public MainActivityLaunchListener(MainActivityNew.MainClickListener owner) {
      this.owner = owner;
   }

   @Override
   public final void onComplete() {
      this.owner.outer.startActivity(new Intent(this.owner.outer, MainActivity.class));
   }
}
