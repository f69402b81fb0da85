/*
 * Runnable that writes Videoactivity_hidden's totalSize, in binary units, and its video count into
 * two text views. It sets views, so it must run on the UI thread.
 */
package app.screens;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Videoactivity_hidden;

public class HiddenVideoSizeUpdater implements Runnable {
   public final Videoactivity_hidden activity;

   public HiddenVideoSizeUpdater(Videoactivity_hidden activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      long bytes = this.activity.totalSize;
      String sizeStr;
      if (bytes < 1024L) {
         sizeStr = bytes + " B";
      } else {
         // Pick the binary unit from the highest set bit.
         int exp = (63 - Long.numberOfLeadingZeros(bytes)) / 10;
         // For 1536 bytes the top set bit is 10, so exp is 1 and the text is "1.5 KB".
         sizeStr = String.format("%.1f %sB", (double) bytes / (double) (1L << exp * 10), " KMGTPE".charAt(exp));
      }

      this.activity.sizeText.setText(sizeStr);
      this.activity.videosCountText.setText(this.activity.videoList.size() + " Videos");
   }
}
