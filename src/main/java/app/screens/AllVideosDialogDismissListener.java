/*
 * Click handler bound to a view in a dialog of AllVideoactivity. Any click dismisses the
 * AlertDialog passed to the constructor, and no other state is touched.
 */
package app.screens;

import android.view.View;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.AllVideoactivity;

public class AllVideosDialogDismissListener implements View.OnClickListener {
   public final androidx.appcompat.app.AlertDialog dialog;

   public AllVideosDialogDismissListener(AllVideoactivity activity, androidx.appcompat.app.AlertDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      this.dialog.dismiss();
   }
}
