/*
 * Renames the selected folder of AllVideo_folder_activity to the text typed in the dialog, then
 * asks the media scanner to rescan the affected paths. On success, the adapter entry at the stored
 * position takes the new path and name. Afterwards, selection mode is cleared, the list is redrawn
 * and the dialog is dismissed.
 */
package app.screens;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.AllVideo_folder_activity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Splash;

import java.io.File;

public class FolderRenameListener implements View.OnClickListener {
   public final AllVideo_folder_activity activity;
   public final int position;
   public final EditText input;
   public final androidx.appcompat.app.AlertDialog dialog;

   public FolderRenameListener(AllVideo_folder_activity activity, int position, EditText input, androidx.appcompat.app.AlertDialog dialog) {
      this.activity = activity;
      this.position = position;
      this.input = input;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      // With path /sdcard/A/B and name B, the folder is /sdcard/A/B, and typing C targets
      // /sdcard/A/C in the same parent.
      File oldFile = new File(this.activity.adapter.displayedFolders.get(this.position).path);
      File oldDir = oldFile.getParentFile();
      File videosFile = new File(oldDir, this.activity.adapter.displayedFolders.get(this.position).name);
      File fName = new File(oldDir, this.input.getText().toString());
      // The listing is taken before the rename, since the old path stops existing afterwards; it
      // is null when the path is not a readable directory.
      File[] oldFileList = videosFile.listFiles();
      // A failed rename shows nothing and leaves the entry as it was, yet the scans and resets
      // below still run.
      if (videosFile.renameTo(fName)) {
         Toast.makeText(this.activity.context, "Folder Renamed SucessFully", Toast.LENGTH_SHORT).show();
         // the list shows the folder under its new path and name
         this.activity.adapter.displayedFolders.get(this.position).path = fName.getAbsolutePath();
         this.activity.adapter.displayedFolders.get(this.position).name = fName.getName();
      }

      // This is null if no directory exists at the new path, for example after a failed rename,
      // and a null listing skips the loop.
      File[] newFileList = fName.listFiles();

      // Rescan each moved file under both its new and old path.
      if (oldFileList != null && newFileList != null) {
         int i;
         // Files are paired by their index in the two listings, up to the shorter length.
         for(i = 0; i < newFileList.length && i < oldFileList.length; ++i) {
            String oldPath = oldFileList[i].getAbsolutePath();
            String newPath = newFileList[i].getAbsolutePath();
            MediaScannerConnection.scanFile(this.activity.context, new String[]{newPath, oldPath}, null, new MediaScannerConnection.OnScanCompletedListener() {
               @Override
               public void onScanCompleted(String path, Uri uri) {
                  if (uri != null) {
                     try {
                        FolderRenameListener.this.activity.getContentResolver().update(uri, null, null, null);
                     } catch (Exception e) {
                        e.printStackTrace();
                     }
                  }

               }
            });
         }
      }

      // The folder's own old and new paths are scanned in one request, whether or not the rename
      // worked.
      MediaScannerConnection.scanFile(this.activity.context, new String[]{videosFile.getAbsolutePath(), fName.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
         @Override
         public void onScanCompleted(String path, Uri uri) {
            if (uri != null) {
               try {
                  FolderRenameListener.this.activity.getContentResolver().update(uri, null, null, null);
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }

         }
      });
      Splash.selectionMode = false;
      this.activity.selectedCount = 0;
      this.activity.adapter.notifyDataSetChanged();
      this.activity.getSupportActionBar().setTitle("folder");
      this.dialog.dismiss();
   }
}
