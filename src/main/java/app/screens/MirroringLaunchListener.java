/*
 * Ad callback for MainActivityNew's mirroring click. Once onComplete runs, it starts
 * MainActivity_mirroring from the click listener's outer activity, adding no extras.
 */
package app.screens;

import android.content.Intent;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.MainActivityNew;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.MainActivity_mirroring;

import ads.AdManager;

public final class MirroringLaunchListener implements AdManager.AdCallback {
   public final MainActivityNew.MirroringClickListener owner;

   public MirroringLaunchListener(MainActivityNew.MirroringClickListener owner) {
      this.owner = owner;
   }

   @Override
   public final void onComplete() {
      this.owner.outer.startActivity(new Intent(this.owner.outer, MainActivity_mirroring.class));
   }
}
