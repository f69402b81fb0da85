package app.screens;

import android.content.DialogInterface;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Main2Activity;

/**
 * Dialog click listener for Main2Activity that only closes the dialog.
 */
public class DismissOnlyClickListener implements DialogInterface.OnClickListener {

    /**
     * The activity argument is ignored, so this listener keeps no reference to it.
     */
    public DismissOnlyClickListener(Main2Activity callback) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
