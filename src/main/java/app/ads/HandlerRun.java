/*
 * Posted by HandlerRetry one second after a retry; the outcome depends on both the current
 * connection and splash.needInternet.
 */
package app.ads;

import android.app.Dialog;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Splash;

/**
 * Checks the network for the splash: while it is missing and the app needs it, the retry dialog
 * shows; once it is back, the dialog is dismissed.
 */
public class HandlerRun implements Runnable {
    public final Splash splash;
    public final Dialog dialog;

    public HandlerRun(Splash splash, Dialog dialog) {
        this.splash = splash;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // When needInternet is false the dialog is dismissed even while offline, so such an app is
        // never held on the dialog.
        if (!splash.isNetworkAvailable() && splash.needInternet) {
            splash.internetAvailable = false;
            dialog.show();
        } else {
            dialog.dismiss();
        }
    }
}
