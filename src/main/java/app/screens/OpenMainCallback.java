/*
 * When AdManager finishes, starts Main2Activity from the held Home activity. Unlike the hot videos
 * launch, this callback does not finish Home.
 */
package app.screens;

import android.content.Intent;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Home;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Main2Activity;

import ads.AdManager;

public final class OpenMainCallback implements AdManager.Callback {

    public final Home activity;

    public OpenMainCallback(Home activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.startActivity(new Intent(activity, Main2Activity.class));
    }
}
