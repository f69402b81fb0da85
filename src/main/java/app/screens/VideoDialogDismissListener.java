/*
 * Click handler for a dialog in Videoactivity_hidden. Clicking the bound view does nothing but
 * dismiss the AlertDialog supplied to the constructor.
 */
package app.screens;

import android.view.View;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Videoactivity_hidden;

public class VideoDialogDismissListener implements View.OnClickListener {
   public final androidx.appcompat.app.AlertDialog dialog;

   public VideoDialogDismissListener(Videoactivity_hidden activity, androidx.appcompat.app.AlertDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      this.dialog.dismiss();
   }
}
