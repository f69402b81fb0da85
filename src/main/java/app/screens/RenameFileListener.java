package app.screens;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.AllVideoactivity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Splash;

import java.io.File;

/**
 * Handles the confirm tap in the rename dialog: renames the file keeping its extension,
 * triggers a MediaScanner rescan and refreshes the list.
 */
public class RenameFileListener implements View.OnClickListener {
    /**
     * Listener for the rename dialog's confirm button. The file to rename is the item at position
     * in activity.adapter.items; nameField shows its title.
     */
    public final AllVideoactivity activity;
    public final int position;
    public final TextView nameField;
    public final EditText editField;
    public final AlertDialog dialog;

    @Override
    public void onClick(View v) {
        // The source is the item's stored path (nameField shows its title, usually without the
        // extension).
        File file = new File(activity.adapter.items.get(position).path);
        // The old extension (after the name's last dot) is appended to the typed name, so typing
        // "holiday" for "my clip.mp4" gives "holiday.mp4".
        String fileName = file.getName();
        String fileExtension = fileName.lastIndexOf('.') < 0 ? "" : fileName.substring(fileName.lastIndexOf('.') + 1);
        File dst = new File(new File(activity.adapter.items.get(position).path).getParent(), editField.getText().toString() + "." + fileExtension);
        // On failure nothing is refreshed and the dialog stays open, but the scan below still
        // runs.
        if (file.renameTo(dst)) {
            Toast.makeText(activity.context, "File Renamed SucessFully", Toast.LENGTH_SHORT).show();
            Splash.selectionMode = false;
            activity.selectedCount = 0;
            // the list shows the file under its new path and name
            activity.adapter.items.get(position).path = dst.getAbsolutePath();
            activity.adapter.items.get(position).title = editField.getText().toString();
            activity.adapter.notifyDataSetChanged();
            activity.getSupportActionBar().setTitle(activity.folderTitle);
            dialog.dismiss();
        }
        // Both paths are scanned so the media store sees both the new file and the old,
        // now-missing path.
        MediaScannerConnection.scanFile(
            activity.context,
            new String[]{dst.getAbsolutePath(), file.getAbsolutePath()},
            null,
            new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    // A null uri means the scan produced no entry for that path, such as the old
                    // path after a successful rename.
                    if (uri != null) {
                        try {
                            activity.getContentResolver().update(uri, null, null, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
    }

    public RenameFileListener(AllVideoactivity activity, int position, TextView textView, EditText editText, AlertDialog dialog) {
        this.activity = activity;
        this.position = position;
        this.nameField = textView;
        this.editField = editText;
        this.dialog = dialog;
    }
}
