/*
 * Created by ExitDialogClickListener and run when AdManager finishes, it starts ExitActivity from
 * the listener's Home activity. Home itself is not finished here.
 */
package app.screens;

import android.content.Intent;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.ExitActivity;

import ads.AdManager;

public final class OpenExitCallback implements AdManager.Callback {

    public final ExitDialogClickListener callback;

    public OpenExitCallback(ExitDialogClickListener callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        callback.home.startActivity(
                new Intent(callback.home, ExitActivity.class));
    }
}
