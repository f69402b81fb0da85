/*
 * The row is looked up by position when the button is clicked, not when the listener is built, so
 * position must still point at the same folder then. The new folder stays in the old parent
 * directory. Only the item's path and name change in memory, and a failed rename leaves them as
 * they were. Splash.selectionMode and selectedCount are reset and the menu and title refreshed
 * whether or not the rename succeeded.
 */
package app.player.video.main.base.screens;

import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Splash;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.hidden_folder_activity;

import java.io.File;

import data.model.TabItem;

/**
 * Rename button of the hidden-folder rename dialog: renames the folder at the given index of
 * adapter.items to the typed name in the same parent, asks the media scanner to rescan the old
 * and new paths, updates the row, leaves selection mode and closes the dialog.
 */
public class RenameClickListener implements View.OnClickListener {
    public final hidden_folder_activity activity;
    public final int position;
    public final EditText input;
    public final AlertDialog dialog;

    public RenameClickListener(hidden_folder_activity activity, int position, EditText input, AlertDialog dialog) {
        this.activity = activity;
        this.position = position;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        TabItem item = this.activity.adapter.items.get(this.position);
        File oldDir = new File(item.path);
        // The typed text becomes the child name as typed, e.g. /sdcard/A renamed to B gives
        // /sdcard/B.
        File newDir = new File(oldDir.getParentFile(), this.input.getText().toString());
        if (oldDir.renameTo(newDir)) {
            Toast.makeText(this.activity.context, "Folder Renamed SucessFully", Toast.LENGTH_SHORT).show();
            item.path = newDir.getAbsolutePath();
            item.name = newDir.getName();
        }
        // Both paths are scanned whatever the outcome; the two nulls mean no MIME types and no
        // completion callback.
        MediaScannerConnection.scanFile(this.activity.context,
                new String[]{oldDir.getAbsolutePath(), newDir.getAbsolutePath()}, null, null);

        Splash.selectionMode = false;
        this.activity.selectedCount = 0;
        this.activity.adapter.notifyDataSetChanged();
        this.activity.invalidateOptionsMenu();
        this.activity.getSupportActionBar().setTitle("Folder");
        this.dialog.dismiss();
    }
}
