/*
 * Ad callback handed out by Main2Activity's folder click listener. When the ad step reports
 * completion, it starts AllVideo_folder_activity from that listener's outer activity, using a
 * plain intent with no extras.
 */
package app.screens;

import android.content.Intent;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.AllVideo_folder_activity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Main2Activity;

import ads.AdManager;

public final class AllVideoFolderLaunchListener implements AdManager.AdCallback {
   public final Main2Activity.FoldersClickListener owner;

   public AllVideoFolderLaunchListener(Main2Activity.FoldersClickListener owner) {
      this.owner = owner;
   }

   @Override
   public final void onComplete() {
      Intent intent = new Intent(owner.outer, AllVideo_folder_activity.class);
      owner.outer.startActivity(intent);
   }
}
