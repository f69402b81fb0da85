package app.screens;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Splash;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Videoactivity_hidden;

import java.io.File;

/**
 * Renames the selected video of the hidden folder to the typed name (keeping its extension) and
 * asks the media scanner to rescan old and new paths. It then resets selection and closes the
 * dialog.
 */
public class HiddenFolderRenameListener implements View.OnClickListener {
   public final Videoactivity_hidden activity;
   public final int position;
   public final EditText input;
   public final androidx.appcompat.app.AlertDialog dialog;

   public HiddenFolderRenameListener(Videoactivity_hidden activity, int position, EditText input, androidx.appcompat.app.AlertDialog dialog) {
      this.activity = activity;
      this.position = position;
      this.input = input;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      // For an item with path /sdcard/.x/a.mp4 and name a.mp4, it is renamed to /sdcard/.x/ plus
      // the input plus ".mp4".
      File oldFile = new File(this.activity.adapter.videos.get(this.position).path);
      File oldDir = oldFile.getParentFile();
      File videosFile = new File(oldDir, this.activity.adapter.videos.get(this.position).name);
      String oldName = videosFile.getName();
      File newFile = new File(oldDir, this.input.getText().toString() + oldName.substring(oldName.lastIndexOf('.')));
      // The listing is taken before renaming; for a video file listFiles() gives null, so the
      // per-file rescan below is skipped.
      File[] oldFileList = videosFile.listFiles();
      // If the rename fails, an error toast shows instead and the row keeps its name; the scans
      // and resets below still run.
      if (videosFile.renameTo(newFile)) {
         Toast.makeText(this.activity.context, "Folder Renamed SucessFully", Toast.LENGTH_SHORT).show();
         this.activity.adapter.videos.get(this.position).path = newFile.getAbsolutePath();
         this.activity.adapter.videos.get(this.position).name = newFile.getName();
      } else {
         Toast.makeText(this.activity.context, "Rename Failed", Toast.LENGTH_SHORT).show();
      }

      File[] newFileList = newFile.listFiles();

      // Rescan each listed file under both its new and old path (none for a video file).
      if (oldFileList != null && newFileList != null) {
         int i;
         // Files are paired by index, and the loop stops at the end of the shorter list.
         for(i = 0; i < newFileList.length && i < oldFileList.length; ++i) {
            String oldPath = oldFileList[i].getAbsolutePath();
            String newPath = newFileList[i].getAbsolutePath();
            MediaScannerConnection.scanFile(this.activity.context, new String[]{newPath, oldPath}, null, new MediaScannerConnection.OnScanCompletedListener() {
               @Override
               public void onScanCompleted(String path, Uri uri) {
                  // Null uris are skipped, and errors from update are only printed.
                  if (uri != null) {
                     try {
                        HiddenFolderRenameListener.this.activity.getContentResolver().update(uri, null, null, null);
                     } catch (Exception e) {
                        e.printStackTrace();
                     }
                  }

               }
            });
         }
      }

      // The video's old and new paths are scanned.
      MediaScannerConnection.scanFile(this.activity.context, new String[]{videosFile.getAbsolutePath(), newFile.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
         @Override
         public void onScanCompleted(String path, Uri uri) {
            if (uri != null) {
               try {
                  HiddenFolderRenameListener.this.activity.getContentResolver().update(uri, null, null, null);
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }

         }
      });
      // Shared state is reset after the scans are requested, and the dialog closes last.
      Splash.selectionMode = false;
      this.activity.selectedCount = 0;
      this.activity.adapter.notifyDataSetChanged();
      this.activity.getSupportActionBar().setTitle("folder");
      this.dialog.dismiss();
   }
}
