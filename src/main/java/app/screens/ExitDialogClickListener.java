package app.screens;

import android.app.Dialog;
import android.view.View;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Home;

import ads.AdManager;
import view.anim.PopAnimator;

/**
 * Click listener for the exit dialog shown by Home.
 * Dismisses the dialog and opens the Exit screen through AdManager.
 */
public class ExitDialogClickListener implements View.OnClickListener {
    /**
     * Home that OpenExitCallback later uses to start ExitActivity; it is kept here so the callback
     * can reach it.
     */
    public final Home home;
    public final Dialog dialog;

    public ExitDialogClickListener(Home home, Dialog dialog) {
        this.home = home;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        PopAnimator.animatePop(view);
        dialog.dismiss();

        // ExitActivity is not started here; it opens only when AdManager runs OpenExitCallback.
        AdManager.getInstance(home).show(
                new OpenExitCallback(this),
                AdManager.AD_UNIT
        );
    }
}
