/*
 * Handles a tap on a link label in a Splash dialog. It plays the pop animation on the label, opens
 * the url with an ACTION_VIEW intent, dismisses the dialog and finishes Splash.
 */
package app.screens;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Splash;

import java.util.Objects;

import view.anim.PopAnimator;

public final class LinkOpenClickListener implements View.OnClickListener {
    public final Splash activity;
    public final Dialog dialog;
    public final TextView label;
    public final String url;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        PopAnimator.animatePop(label);
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        // The dialog is dismissed before Splash finishes, so it is not left attached to a closing
        // activity.
        dialog.dismiss();
        activity.finish();
    }

    public LinkOpenClickListener(Splash splash, TextView textView, String url, Dialog dialog) {
        this.activity = splash;
        this.label = textView;
        this.url = url;
        this.dialog = dialog;
    }
}
