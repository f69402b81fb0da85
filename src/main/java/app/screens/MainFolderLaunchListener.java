/*
 * Ad callback from Main2Activity's MainNew click listener. On completion it opens MainActivityNew
 * from the listener's outer activity, using an intent without extras.
 */
package app.screens;

import android.content.Intent;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Main2Activity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.MainActivityNew;

import ads.AdManager;

public final class MainFolderLaunchListener implements AdManager.AdCallback {
   public final Main2Activity.MainNewClickListener owner;

   public MainFolderLaunchListener(Main2Activity.MainNewClickListener owner) {
      this.owner = owner;
   }

   @Override
   public final void onComplete() {
      Intent intent = new Intent(this.owner.outer, MainActivityNew.class);
      this.owner.outer.startActivity(intent);
   }
}
