package app.screens;

import android.content.DialogInterface;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.vidoeviewactivity;

/**
 * Dialog click listener for vidoeviewactivity that only closes the dialog.
 */
public class DismissClickListener implements DialogInterface.OnClickListener {

    /**
     * The activity argument is ignored, so this listener keeps no reference to it.
     */
    public DismissClickListener(vidoeviewactivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closes the dialog for any button, whatever the value of which.
        dialog.dismiss();
    }
}
