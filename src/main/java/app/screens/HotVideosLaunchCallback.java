/*
 * When AdManager finishes, starts HotVideosActivity from the held BaseVpnActivity and then
 * finishes that activity, so going back does not return to it.
 */
package app.screens;

import android.content.Intent;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.HotVideosActivity;

import ads.AdManager;

public final class HotVideosLaunchCallback implements AdManager.Callback {

    public final BaseVpnActivity activity;

    public HotVideosLaunchCallback(BaseVpnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.startActivity(new Intent(activity, HotVideosActivity.class));
        activity.finish();
    }
}
