/*
 * Toolbar back handler for MoreAppActivity: it plays PopAnimator's pop on the tapped view, then
 * calls the activity's onBackPressed.
 */
package app.screens;

import android.view.View;

import view.anim.PopAnimator;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.MoreAppActivity;

public final class ToolbarBackListener implements View.OnClickListener {
    public final MoreAppActivity activity;

    public ToolbarBackListener(MoreAppActivity moreAppActivity) {
        this.activity = moreAppActivity;
    }

    @Override
    public final void onClick(View view) {
        PopAnimator.animatePop(view);
        activity.onBackPressed();
    }
}
