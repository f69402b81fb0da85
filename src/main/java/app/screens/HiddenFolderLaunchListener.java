/*
 * Ad callback for Main2Activity's hidden-folder click. After the ad step calls onComplete, it
 * launches hidden_folder_activity from the click listener's outer activity, passing no extras.
 */
package app.screens;

import android.content.Intent;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Main2Activity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.hidden_folder_activity;

import ads.AdManager;

public final class HiddenFolderLaunchListener implements AdManager.AdCallback {
   public final Main2Activity.HiddenFolderClickListener owner;

   public HiddenFolderLaunchListener(Main2Activity.HiddenFolderClickListener owner) {
      this.owner = owner;
   }

   @Override
   public final void onComplete() {
      Intent intent = new Intent(this.owner.outer, hidden_folder_activity.class);
      this.owner.outer.startActivity(intent);
   }
}
