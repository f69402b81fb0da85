/*
 * Handles the confirm button of a delete dialog for the viewer's videoUrl. It deletes the file,
 * has the media scanner rescan the path, removes the media entry the scan reports, drops the file
 * from videoFiles and shows a toast naming a video or an image. The viewer finishes and the dialog
 * closes even when nothing was deleted.
 */
package app.screens;

import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Splash;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.vidoeviewactivity;

import java.io.File;

/**
 * Click listener for the delete dialog in vidoeviewactivity.
 * Deletes the file from disk, removes it from the in-memory list,
 * and closes the viewer.
 */
public class DeleteVideoClickListener implements DialogInterface.OnClickListener {

    public final vidoeviewactivity activity;

    public DeleteVideoClickListener(vidoeviewactivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Stays null unless the delete succeeded, and null skips the list update and the toast.
        String deletedPath = null;

        File file = new File(activity.videoUrl);
        if (file.exists()) {
            if (file.delete()) {
                // Scanning the removed path makes the media store report a content Uri for it,
                // which the callback deletes so the media store entry is removed as well.
                MediaScannerConnection.scanFile(
                        activity,
                        new String[]{file.getAbsolutePath()},
                        null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                                if (uri != null) {
                                    // A failure to delete the media entry is only printed, because
                                    // the file itself is already gone.
                                    try {
                                        activity.getContentResolver()
                                                .delete(uri, null, null);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                );
                if (activity.videoUrl != null) {
                    deletedPath = new File(activity.videoUrl).toString();
                }
            } else {
                System.out.println("file not Deleted :");
            }
        }

        if (deletedPath != null) {
            // Removal matches by File equality, so a File built from the same path string finds
            // the list entry.
            activity.videoFiles.remove(new File(deletedPath));
            if (activity.videoFiles != null) {
                activity.videoFiles.remove(new File(deletedPath));
            }
            Context ctx = activity.getApplicationContext();
            Toast.makeText(ctx,
                    vidoeviewactivity.isVideoFile(deletedPath)
                            ? "Video Deleted Successfully"
                            : "Image Deleted Successfully",
                    Toast.LENGTH_LONG).show();
        }

        activity.finish();
        int savedMode = Splash.videoTapsBeforeAd;
        dialog.dismiss();
    }
}
