/*
 * Ad callback for a tapped entry in hidden_folder_activity's VideoAdapter. On completion it
 * increments the static clickCounter shared by that activity. It then takes the path of the item
 * at the stored index and opens Videoactivity_hidden with that path under the "uri" extra.
 */
package app.screens;

import android.content.Intent;
import android.os.Bundle;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Videoactivity_hidden;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.hidden_folder_activity;

import java.io.File;

import ads.AdManager;

public final class HiddenVideoClickListener implements AdManager.AdCallback {
   public final hidden_folder_activity.VideoAdapter adapterHolder;
   public final int index;

   public HiddenVideoClickListener(hidden_folder_activity.VideoAdapter adapterHolder, int index) {
      this.adapterHolder = adapterHolder;
      this.index = index;
   }

   @Override
   public final void onComplete() {
      hidden_folder_activity.clickCounter++;
      // Passing the path through File normalizes it, for example by dropping a trailing slash.
      String uri = new File(this.adapterHolder.items.get(this.index).path).toString();
      Intent intent = new Intent(this.adapterHolder.context, Videoactivity_hidden.class);
      Bundle b = new Bundle();
      b.putString("uri", uri);
      intent.putExtras(b);
      this.adapterHolder.context.startActivity(intent);
   }
}
