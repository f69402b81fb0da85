/*
 * Ad callback for Main2Activity's gallery click listener. When the ad step completes, it starts
 * video_gallery from that listener's outer activity with no extras.
 */
package app.screens;

import android.content.Intent;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Main2Activity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.video_gallery;

import ads.AdManager;

public final class VideoGalleryLaunchListener implements AdManager.AdCallback {
   public final Main2Activity.GalleryClickListener owner;

   public VideoGalleryLaunchListener(Main2Activity.GalleryClickListener owner) {
      this.owner = owner;
   }

   @Override
   public final void onComplete() {
      Intent intent = new Intent(owner.outer, video_gallery.class);
      owner.outer.startActivity(intent);
   }
}
