/*
 * Only the dialog is stored; the activity argument is not kept, so cancelling leaves the selection
 * state and the list as they were.
 */
package app.player.video.main.base.screens;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.hidden_folder_activity;

/**
 * Cancel button of the hidden-folder rename dialog: closes the dialog and renames nothing.
 */
public class CancelRenameListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public CancelRenameListener(hidden_folder_activity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
