/*
 * Click handler for a dialog shown by AllVideo_folder_activity. A click on the bound view only
 * dismisses the AlertDialog given to the constructor.
 */
package app.screens;

import android.view.View;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.AllVideo_folder_activity;

public class FolderDialogDismissListener implements View.OnClickListener {
   public final androidx.appcompat.app.AlertDialog dialog;

   public FolderDialogDismissListener(AllVideo_folder_activity activity, androidx.appcompat.app.AlertDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      this.dialog.dismiss();
   }
}
