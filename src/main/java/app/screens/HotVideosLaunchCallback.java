package app.screens;

import android.content.Intent;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.HotVideosActivity;

import ads.AdManager;

public final class HotVideosLaunchCallback implements AdManager.Callback {

    public final BaseVpnActivity brain;

    public HotVideosLaunchCallback(BaseVpnActivity brain) {
        this.brain = brain;
    }

    @Override
    public void onComplete() {
        // Finishing after the launch takes this activity off the back stack, so Back from
        // HotVideosActivity skips it.
        brain.startActivity(new Intent(brain, HotVideosActivity.class));
        brain.finish();
    }
}
