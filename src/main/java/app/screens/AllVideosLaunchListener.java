/*
 * Ad callback for Main2Activity's all-videos click. Once the ad step calls onComplete, it starts
 * AllVideoactivity from the click listener's outer activity, using an intent with no extras.
 */
package app.screens;

import android.content.Intent;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.AllVideoactivity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Main2Activity;

import ads.AdManager;

public final class AllVideosLaunchListener implements AdManager.AdCallback {
   public final Main2Activity.AllVideosClickListener owner;

   public AllVideosLaunchListener(Main2Activity.AllVideosClickListener owner) {
      this.owner = owner;
   }

   @Override
   public final void onComplete() {
      Intent intent = new Intent(this.owner.outer, AllVideoactivity.class);
      this.owner.outer.startActivity(intent);
   }
}
