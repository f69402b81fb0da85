package app.screens;

import android.content.DialogInterface;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Home;

/**
 * Dismiss listener for a Home dialog that does nothing.
 */
public class EmptyDismissListener implements DialogInterface.OnDismissListener {

    /**
     * The constructor argument is discarded, and dismissing the dialog triggers nothing.
     */
    public EmptyDismissListener(Home callback) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
