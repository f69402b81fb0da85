/*
 * Ad callback created by MainActivityNew's guide click listener. When the ad step finishes, it
 * starts the guide activity from that listener's outer activity with an intent carrying no extras.
 */
package app.screens;

import android.content.Intent;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.MainActivityNew;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.guide;

import ads.AdManager;

public final class GuideLaunchListener implements AdManager.AdCallback {
   public final MainActivityNew.GuideClickListener owner;

   public GuideLaunchListener(MainActivityNew.GuideClickListener owner) {
      this.owner = owner;
   }

   @Override
   public final void onComplete() {
      Intent intent = new Intent(this.owner.outer, guide.class);
      this.owner.outer.startActivity(intent);
   }
}
